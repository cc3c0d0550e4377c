/** Stand-in for Minecraft's VertexConsumer: a vertex is placed through a pose matrix; its other attributes are passed on. */
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public interface VertexConsumer {
    VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z);

    default VertexConsumer m_85950_(float red, float green, float blue, float alpha) { return this; }

    default VertexConsumer m_7421_(float u, float v) { return this; }

    default VertexConsumer m_86008_(int overlay) { return this; }

    default VertexConsumer m_85969_(int light) { return this; }

    /**
     * Ignores the matrix; Minecraft transforms the normal by it.
     */
    default VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }

    default void m_5752_() {}
}

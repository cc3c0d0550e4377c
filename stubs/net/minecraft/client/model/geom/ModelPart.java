/** Stand-in for Minecraft's ModelPart: boxes and child parts, drawn through the part's offset, rotation and scale. */
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class ModelPart {
    private static final int[] QUAD = {0, 1, 3, 2};
    public float x, y, z;
    public float f_104203_, f_104204_;
    public float f_233553_ = 1, f_233554_ = 1, f_233555_ = 1;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;

    // each cube: {minX, minY, minZ, maxX, maxY, maxZ}, in sixteenths of a block
    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /**
     * This stub has no visible flag and no roll; Minecraft's render skips hidden parts and also
     * turns by zRot.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_252880_(x / 16, y / 16, z / 16);
        poseStack.m_252781_(new Quaternionf().rotationZYX(0, f_104204_, f_104203_));
        poseStack.m_85841_(f_233553_, f_233554_, f_233555_);
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        for (float[] cube : cubes) {
            for (int face = 0; face < 6; face++) {
                int axis = face / 2, side = face % 2;
                for (int k : QUAD) {
                    int corner = side << axis | (k & 1) << (axis + 1) % 3 | (k >> 1) << (axis + 2) % 3;
                    // Each vertex carries only position, colour, overlay and light; Minecraft's
                    // also sends texture coordinates and a normal.
                    buffer.m_252986_(pose, cube[(corner & 1) * 3] / 16, cube[1 + (corner >> 1 & 1) * 3] / 16, cube[2 + (corner >> 2) * 3] / 16)
                            .m_85950_(red, green, blue, alpha).m_86008_(overlay).m_85969_(light).m_5752_();
                }
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}

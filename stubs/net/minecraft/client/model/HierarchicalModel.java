/** Stand-in for Minecraft's HierarchicalModel: a tree of parts drawn from its root, whose head parts follow the look. */
package net.minecraft.client.model;

import java.util.Arrays;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart[] heads;

    protected HierarchicalModel(ModelPart root, String... heads) {
        this.root = root;
        this.heads = Arrays.stream(heads).map(root::m_171324_).toArray(ModelPart[]::new);
    }

    /**
     * Turns each named head part to follow the look, converting degrees to radians; Minecraft's
     * HierarchicalModel leaves setupAnim to each model.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (ModelPart head : heads) {
            head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
    }
}

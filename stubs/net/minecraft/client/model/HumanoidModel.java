/** Stand-in for Minecraft's HumanoidModel: head, hat, body, two arms and two legs. */
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements ArmedModel {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart[] parts;

    public HumanoidModel(ModelPart root) {
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.parts = new ModelPart[] {f_102808_, f_102809_, root.m_171324_("body"), rightArm, leftArm, root.m_171324_("right_leg"), root.m_171324_("left_leg")};
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -8, -4, 8, 8, 8), PartPose.f_171404_);
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, new CubeDeformation(0.5F)), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171481_(-4, 0, -2, 8, 12, 4), PartPose.f_171404_);
        CubeListBuilder limb = CubeListBuilder.m_171558_().m_171514_(40, 16).m_171481_(-2, 0, -2, 4, 12, 4);
        root.m_171599_("right_arm", limb, PartPose.m_171419_(-6, 0, 0));
        root.m_171599_("left_arm", limb, PartPose.m_171419_(6, 0, 0));
        root.m_171599_("right_leg", limb, PartPose.m_171419_(-2, 12, 0));
        root.m_171599_("left_leg", limb, PartPose.m_171419_(2, 12, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        HierarchicalModel.turnHead(f_102808_, netHeadYaw, headPitch);
        HierarchicalModel.turnHead(f_102809_, netHeadYaw, headPitch);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (ModelPart part : parts) part.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
    }

    @Override
    public void translateToHand(boolean rightArm, PoseStack poseStack) { (rightArm ? this.rightArm : leftArm).translateAndRotate(poseStack); }
}

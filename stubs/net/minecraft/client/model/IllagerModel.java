/** Stand-in for Minecraft's IllagerModel: head, body, two arms and two legs. */
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.AbstractIllager;

public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> implements ArmedModel {
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public IllagerModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -10, -4, 8, 10, 8), PartPose.f_171404_);
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171481_(-4, 0, -3, 8, 12, 6), PartPose.f_171404_);
        CubeListBuilder limb = CubeListBuilder.m_171558_().m_171514_(40, 46).m_171481_(-2, 0, -2, 4, 12, 4);
        root.m_171599_("right_arm", limb, PartPose.m_171419_(-6, 0, 0));
        root.m_171599_("left_arm", limb, PartPose.m_171419_(6, 0, 0));
        root.m_171599_("right_leg", limb, PartPose.m_171419_(-2, 12, 0));
        root.m_171599_("left_leg", limb, PartPose.m_171419_(2, 12, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }

    @Override
    public void translateToHand(boolean rightArm, PoseStack poseStack) { (rightArm ? this.rightArm : leftArm).translateAndRotate(poseStack); }
}

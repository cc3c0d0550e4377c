/** Stand-in for Minecraft's WardenModel: body, head, two arms and two legs. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenModel<T extends Warden> extends HierarchicalModel<T> {
    private final ModelPart head;

    public WardenModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-9, -21, -5, 18, 21, 11), PartPose.m_171419_(0, 11, 0));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-8, -16, -5, 16, 16, 10), PartPose.m_171419_(0, -10, 0));
        CubeListBuilder arm = CubeListBuilder.m_171558_().m_171514_(44, 50).m_171481_(-4, 0, -4, 8, 28, 8);
        root.m_171599_("right_arm", arm, PartPose.m_171419_(-13, -10, 1));
        root.m_171599_("left_arm", arm, PartPose.m_171419_(13, -10, 1));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(76, 48).m_171481_(-3, 0, -3, 6, 13, 6);
        root.m_171599_("right_leg", leg, PartPose.m_171419_(-6, 11, 0));
        root.m_171599_("left_leg", leg, PartPose.m_171419_(6, 11, 0));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

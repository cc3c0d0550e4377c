/** Stand-in for Minecraft's WitherBossModel: shoulders, ribcage, tail and three heads. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.boss.wither.WitherBoss;

public class WitherBossModel<T extends WitherBoss> extends HierarchicalModel<T> {
    private final ModelPart head;

    public WitherBossModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("center_head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("shoulders", CubeListBuilder.m_171558_().m_171481_(-10, 3.9F, -0.5F, 20, 3, 3), PartPose.f_171404_);
        root.m_171599_("ribcage", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-4, 0, -2, 8, 10, 4), PartPose.m_171419_(0, 6.9F, -0.5F));
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171481_(-1.5F, 0, -1.5F, 3, 6, 3), PartPose.m_171419_(0, 16.9F, -0.5F));
        root.m_171599_("center_head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-4, -4, -4, 8, 8, 8), PartPose.f_171404_);
        CubeListBuilder sideHead = CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-4, -4, -4, 6, 6, 6);
        root.m_171599_("right_head", sideHead, PartPose.m_171419_(-8, 4, 0));
        root.m_171599_("left_head", sideHead, PartPose.m_171419_(10, 4, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

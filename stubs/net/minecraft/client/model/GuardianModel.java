/** Stand-in for Minecraft's GuardianModel: a head with its eye and tail. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Guardian;

public class GuardianModel extends HierarchicalModel<Guardian> {
    private final ModelPart head;

    public GuardianModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition head = mesh.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-6, 10, -8, 12, 12, 16), PartPose.f_171404_);
        head.m_171599_("eye", CubeListBuilder.m_171558_().m_171514_(8, 0).m_171481_(-1, 15, 0, 2, 2, 1), PartPose.m_171419_(0, 0, -8.25F));
        head.m_171599_("tail0", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-2, 14, 7, 4, 4, 8), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(Guardian entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

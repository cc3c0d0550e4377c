/** Stand-in for Minecraft's PigModel: head, body and four legs. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart head;

    public PigModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-4, -4, -8, 8, 8, 8, deformation), PartPose.m_171419_(0, 12, -6));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-5, 0, -8, 10, 8, 16, deformation), PartPose.m_171419_(0, 10, 0));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 6, 4, deformation);
        root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-3, 18, 7));
        root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(3, 18, 7));
        root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-3, 18, -5));
        root.m_171599_("left_front_leg", leg, PartPose.m_171419_(3, 18, -5));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

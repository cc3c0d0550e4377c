/** Stand-in for Minecraft's PhantomModel: a flat body with its head and two wings. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomModel<T extends Phantom> extends HierarchicalModel<T> {
    private final ModelPart head;

    public PhantomModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171481_(-3, -2, -8, 5, 3, 9), PartPose.m_171419_(0, 20, 0));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -2, -5, 7, 3, 5), PartPose.m_171419_(0, 20, -8));
        root.m_171599_("left_wing_base", CubeListBuilder.m_171558_().m_171514_(23, 12).m_171481_(0, 0, -8, 13, 1, 9), PartPose.m_171419_(2, 18, 0));
        root.m_171599_("right_wing_base", CubeListBuilder.m_171558_().m_171514_(23, 12).m_171481_(-13, 0, -8, 13, 1, 9), PartPose.m_171419_(-3, 18, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

/** Stand-in for Minecraft's CatModel: head, body, tail and four legs. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.animal.Cat;

public class CatModel<T extends Cat> extends HierarchicalModel<T> {
    private final ModelPart head;

    public CatModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-2.5F, -2, -3, 5, 4, 5), PartPose.m_171419_(0, 13, -9));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171481_(-2, 0, -8, 4, 6, 16), PartPose.m_171419_(0, 12, 0));
        root.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171481_(-0.5F, 0, 0, 1, 8, 1), PartPose.m_171419_(0, 13, 8));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(8, 13).m_171481_(-1, 0, -1, 2, 6, 2);
        root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-1.1F, 18, 6));
        root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(1.1F, 18, 6));
        root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-1.2F, 18, -6));
        root.m_171599_("left_front_leg", leg, PartPose.m_171419_(1.2F, 18, -6));
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

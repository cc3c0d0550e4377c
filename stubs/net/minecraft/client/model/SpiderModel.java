/** Stand-in for Minecraft's SpiderModel: head, neck, body and eight legs. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class SpiderModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart head;

    public SpiderModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171481_(-4, -4, -8, 8, 8, 8), PartPose.m_171419_(0, 15, -3));
        root.m_171599_("neck", CubeListBuilder.m_171558_().m_171481_(-3, -3, -3, 6, 6, 6), PartPose.m_171419_(0, 15, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-5, -4, -6, 10, 8, 12), PartPose.m_171419_(0, 15, 9));
        String[] rows = {"hind", "middle_hind", "middle_front", "front"};
        for (int i = 0; i < 4; i++) {
            root.m_171599_("right_" + rows[i] + "_leg", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(-15, -1, -1, 16, 2, 2), PartPose.m_171419_(-4, 15, 2 - i));
            root.m_171599_("left_" + rows[i] + "_leg", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(-1, -1, -1, 16, 2, 2), PartPose.m_171419_(4, 15, 2 - i));
        }
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

/** Stand-in for Minecraft's BlazeModel: a head ringed by twelve rods. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class BlazeModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart head;

    public BlazeModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
        // the game's model looks these up too
        for (int i = 0; i < 12; i++) root.m_171324_("part" + i);
    }

    public static LayerDefinition m_170444_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -4, -4, 8, 8, 8), PartPose.f_171404_);
        for (int i = 0; i < 12; i++) {
            float radius = 9 - i / 4 * 2;
            root.m_171599_("part" + i, CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(0, 0, 0, 2, 8, 2),
                    PartPose.m_171419_(radius * (float) Math.cos(i * Math.PI / 2), i / 4 * 6 - 2, radius * (float) Math.sin(i * Math.PI / 2)));
        }
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

/** Stand-in for Minecraft's ShulkerModel: a shell base and lid around a head. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.Shulker;

public class ShulkerModel<T extends Shulker> extends HierarchicalModel<T> {
    private final ModelPart head;

    public ShulkerModel(ModelPart root) {
        super(root);
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("lid", CubeListBuilder.m_171558_().m_171481_(-8, -16, -8, 16, 12, 16), PartPose.m_171419_(0, 24, 0));
        root.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 28).m_171481_(-8, -8, -8, 16, 8, 16), PartPose.m_171419_(0, 24, 0));
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171481_(-3, 0, -3, 6, 6, 6), PartPose.m_171419_(0, 12, 0));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        turnHead(head, netHeadYaw, headPitch);
    }
}

/** Stand-in for Minecraft's ChickenModel: the head, beak and wattle turn together. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ChickenModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart[] head;

    public ChickenModel(ModelPart root) {
        super(root);
        this.head = new ModelPart[] {root.m_171324_("head"), root.m_171324_("beak"), root.m_171324_("red_thing")};
        // the game's model looks these up too
        for (String part : new String[] {"body", "right_leg", "left_leg", "right_wing", "left_wing"}) root.m_171324_(part);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        for (ModelPart part : head) turnHead(part, netHeadYaw, headPitch);
    }
}

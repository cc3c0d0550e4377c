/** Stand-in for Minecraft's HumanoidModel: head, hat, body, arms and legs. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;

    /**
     * Unlike Minecraft's, this model never poses the arms and legs.
     */
    public HumanoidModel(ModelPart root) {
        super(root, "head", "hat");
        this.f_102808_ = root.m_171324_("head");
        this.f_102809_ = root.m_171324_("hat");
    }
}

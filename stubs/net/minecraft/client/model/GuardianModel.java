/** Stand-in for Minecraft's GuardianModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Guardian;

public class GuardianModel extends HierarchicalModel<Guardian> {
    public GuardianModel(ModelPart root) { super(root, "head"); }
}

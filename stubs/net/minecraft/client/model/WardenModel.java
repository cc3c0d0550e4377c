/** Stand-in for Minecraft's WardenModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenModel<T extends Warden> extends HierarchicalModel<T> {
    public WardenModel(ModelPart root) { super(root, "head"); }
}

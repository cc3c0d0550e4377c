/** Stand-in for Minecraft's ChickenModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Minecraft's ChickenModel extends AgeableListModel instead.
 */
public class ChickenModel<T extends Entity> extends HierarchicalModel<T> {
    public ChickenModel(ModelPart root) { super(root, "head", "beak", "red_thing"); }
}

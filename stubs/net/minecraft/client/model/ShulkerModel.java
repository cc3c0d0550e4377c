/** Stand-in for Minecraft's ShulkerModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Shulker;

/**
 * Minecraft's ShulkerModel extends ListModel instead.
 */
public class ShulkerModel<T extends Shulker> extends HierarchicalModel<T> {
    public ShulkerModel(ModelPart root) { super(root, "head"); }
}

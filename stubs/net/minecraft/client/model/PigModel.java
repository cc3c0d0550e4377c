/** Stand-in for Minecraft's PigModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/**
 * Minecraft's PigModel extends QuadrupedModel instead.
 */
public class PigModel<T extends Entity> extends HierarchicalModel<T> {
    public PigModel(ModelPart root) { super(root, "head"); }
}

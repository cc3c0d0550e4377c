/** Stand-in for Minecraft's CatModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Cat;

/**
 * Minecraft's CatModel extends OcelotModel instead.
 */
public class CatModel<T extends Cat> extends HierarchicalModel<T> {
    public CatModel(ModelPart root) { super(root, "head"); }
}

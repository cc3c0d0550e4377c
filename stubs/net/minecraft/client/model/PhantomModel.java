/** Stand-in for Minecraft's PhantomModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomModel<T extends Phantom> extends HierarchicalModel<T> {
    public PhantomModel(ModelPart root) { super(root, "head"); }
}

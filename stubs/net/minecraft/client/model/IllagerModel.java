/** Stand-in for Minecraft's IllagerModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.AbstractIllager;

/**
 * Minecraft's IllagerModel also implements ArmedModel and HeadedModel.
 */
public class IllagerModel<T extends AbstractIllager> extends HierarchicalModel<T> {
    public IllagerModel(ModelPart root) { super(root, "head"); }
}

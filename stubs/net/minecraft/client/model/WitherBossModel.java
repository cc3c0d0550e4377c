/** Stand-in for Minecraft's WitherBossModel. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.boss.wither.WitherBoss;

public class WitherBossModel<T extends WitherBoss> extends HierarchicalModel<T> {
    public WitherBossModel(ModelPart root) { super(root, "center_head"); }
}

/** Stand-in for Minecraft's Bootstrap: fills the vanilla registries before anything else runs. */
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    public static void bootStrap() {
        EntityType.f_20524_.getCategory();
        Blocks.AIR.m_49966_();
        Items.f_42411_.getMaxStackSize();
    }
}

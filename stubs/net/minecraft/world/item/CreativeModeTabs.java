/** Stand-in for Minecraft's CreativeModeTabs: only the spawn-eggs tab Baby Mobs fills. */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256731_ = ResourceKey.create(new ResourceLocation("minecraft", "spawn_eggs"));
    public static final CreativeModeTab SPAWN_EGGS = new CreativeModeTab();

    public static CreativeModeTab tab(ResourceKey<CreativeModeTab> key) { return key == f_256731_ ? SPAWN_EGGS : null; }
}

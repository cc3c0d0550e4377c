/*
 * Registers three spawn eggs, one each for the zombie chicken, zombie pig and wither cat entity
 * types, through a deferred item register under the mod id. register attaches that item register
 * to an event bus.
 */
package com.example.babymobs.core;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, EntityInit.MODID);

    public static final RegistryObject<ForgeSpawnEggItem> ZOMBIE_CHICKEN_SPAWN_EGG =
        ITEMS.register("zombie_chicken_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.ZOMBIE_CHICKEN, 0x4C6A34, 0x8B4513, new Item.Properties().m_41487_(64)));

    public static final RegistryObject<ForgeSpawnEggItem> ZOMBIE_PIG_SPAWN_EGG =
        ITEMS.register("zombie_pig_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.ZOMBIE_PIG, 0xF08080, 0x32CD32, new Item.Properties().m_41487_(64)));

    public static final RegistryObject<ForgeSpawnEggItem> WITHER_CAT_SPAWN_EGG =
        ITEMS.register("wither_cat_spawn_egg", () ->
            new ForgeSpawnEggItem(EntityInit.WITHER_CAT, 0x2D2D2D, 0x9932CC, new Item.Properties().m_41487_(64)));

    /**
     * Must get the mod event bus before the registry events fire, or the eggs are never
     * registered. A second bus for the same register is refused.
     */
    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}

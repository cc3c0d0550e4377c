/*
 * After TestGame.newWorld, checks what loading registered under the babymobs namespace: 24 entity
 * types, three spawn egg items in a fixed order and 23 attribute suppliers. It also checks the
 * starting health of two types, the contents of the spawn egg creative tab and the keys in the
 * written common config file.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.example.babymobs.core.EntityInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void loaderRegistersTypesItemsAttributesCreativeTabAndConfig() throws IOException {
        ServerLevel level = TestGame.newWorld();
        assertEquals(24, ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(k -> k.getNamespace().equals("babymobs")).count());
        assertEquals(List.of("babymobs:zombie_chicken_spawn_egg", "babymobs:zombie_pig_spawn_egg", "babymobs:wither_cat_spawn_egg"),
                ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.getNamespace().equals("babymobs")).map(Object::toString).toList());
        // The supplier count is one below the type count, so one babymobs type gets no default
        // attributes.
        assertEquals(23, DefaultAttributes.SUPPLIERS.keySet().stream().filter(t -> t.toString().startsWith("babymobs:")).count());
        LivingEntity wither = EntityInit.BABY_WITHER.get().m_20615_(level);
        LivingEntity skeleton = EntityInit.BABY_SKELETON.get().m_20615_(level);
        // m_21223_ and getMaxHealth are compared together, so a fresh entity must start at full
        // health: 300 for the wither and 10 for the skeleton.
        assertEquals(List.of(300F, 300F, 10F, 10F), List.of(wither.m_21223_(), wither.getMaxHealth(), skeleton.m_21223_(), skeleton.getMaxHealth()));
        assertEquals("[1 babymobs:zombie_chicken_spawn_egg, 1 babymobs:zombie_pig_spawn_egg, 1 babymobs:wither_cat_spawn_egg]",
                CreativeModeTabs.SPAWN_EGGS.getDisplayItems().toString());
        // Read relative to the working directory; each key must appear as an assignment, that is
        // the key followed by " = ".
        String config = Files.readString(Path.of("config", "babymobs-common.toml"));
        for (String key : List.of("babyEnderDragonEnabled", "babyWitherConstructionEnabled", "babySpawnChance")) {
            assertTrue(config.contains(key + " = "), key);
        }
    }
}

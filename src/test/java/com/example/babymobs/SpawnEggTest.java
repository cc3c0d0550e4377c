/*
 * Checks spawn egg handling driven through the Forge event bus. useOn puts the named egg in the
 * main hand and posts an EntityInteract event at a target, and a true return means the event was
 * cancelled. Using a pillager egg on an adult pillager adds a baby next to it with its gear and
 * uses up one egg, unless the f_35937_ ability flag is set. Eggs of other types are not handled,
 * and the mod's three own eggs place their mobs on a clicked block.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.babymobs.entity.BabyPillager;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class SpawnEggTest {
    private static boolean useOn(Player player, String egg, int count, Entity target) {
        // Replaces whatever the main hand held, so each call starts with exactly count eggs.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(egg)), count));
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
    }

    @Test
    void aSpawnEggOnItsAdultPutsAFinalizedBabyBesideIt() {
        // Chance 0.0 keeps the summoned pillager an adult, so the only BabyPillager is the one the
        // egg makes.
        TestGame.setting("babySpawnChance", 0.0);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 0.5, 64, 5.5);
        Entity pillager = TestGame.summon(level, "minecraft:pillager", 0.5, 64, 0.5);
        assertTrue(useOn(player, "minecraft:pillager_spawn_egg", 64, pillager));
        BabyPillager baby = TestGame.all(level, BabyPillager.class).get(0);
        // m_20185_ and m_20189_ must each lie within 0.75 of the adult's 0.5.
        assertTrue(Math.abs(baby.m_20185_() - 0.5) <= 0.75 && Math.abs(baby.m_20189_() - 0.5) <= 0.75);
        assertEquals(Items.CROSSBOW, baby.m_21205_().m_41720_());
        ItemStack rockets = baby.m_6844_(EquipmentSlot.OFFHAND);
        // The off hand must hold a full stack of 64 f_42688_ carrying exactly the tag shown below.
        assertEquals(List.of(Items.f_42688_, 64), List.of(rockets.m_41720_(), rockets.getCount()));
        assertEquals("{Fireworks:{Flight:1,Explosions:[{Type:0,Colors:[16711680]}]}}", rockets.m_41783_().toString());
        // One egg out of 64 has been used.
        assertEquals(63, player.m_21205_().getCount());
    }

    @Test
    void creativeKeepsTheEggAndAnEggOfAnotherTypeIsLeftToTheGame() {
        TestGame.setting("babySpawnChance", 0.0);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 0.5, 64, 5.5);
        // With f_35937_ set, the single egg must still be there after use.
        player.m_150110_().f_35937_ = true;
        Entity pillager = TestGame.summon(level, "minecraft:pillager", 0.5, 64, 0.5);
        assertTrue(useOn(player, "minecraft:pillager_spawn_egg", 1, pillager));
        assertEquals(1, player.m_21205_().getCount());
        // A skeleton egg and the mod's wither cat egg used on a pillager are not cancelled, and
        // they leave the level at three entities.
        assertFalse(useOn(player, "minecraft:skeleton_spawn_egg", 1, pillager));
        assertFalse(useOn(player, "babymobs:wither_cat_spawn_egg", 1, pillager));
        assertEquals(3, level.getEntities().size());
    }

    @Test
    void theModsOwnEggsSpawnTheirMobsOnTheBlock() {
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 0.5, 64, 5.5);
        for (String name : List.of("zombie_chicken", "zombie_pig", "wither_cat")) {
            Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("babymobs", name + "_spawn_egg"));
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg, 64));
            // Used on the block at y 63, the egg must put the mob at 0.5, 64.0, 0.5, on top of
            // that block.
            egg.useOn(player, InteractionHand.MAIN_HAND, new BlockPos(0, 63, 0));
            // The newest mob is taken to be the last entry of getEntities.
            Entity mob = level.getEntities().get(level.getEntities().size() - 1);
            assertEquals(List.of("babymobs:" + name, 0.5, 64.0, 0.5), List.of(mob.m_6095_().toString(), mob.m_20185_(), mob.m_20186_(), mob.m_20189_()));
        }
    }
}

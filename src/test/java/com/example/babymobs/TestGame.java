/*
 * Drives the game for tests through static helpers around the one shared Minecraft instance:
 * newWorld loads a world and returns its server level, and the other helpers act on that level.
 * Entities are built from the entity registry, positioned and, for mobs, finalized with the
 * COMMAND spawn type, and summon then adds them, which is also how player spawns a player. setting
 * rewrites one key of the common TOML config on disk and reloads the configs. tick advances the
 * game a given number of ticks.
 */
package com.example.babymobs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host as the tests drive it: the mod loaded once, a fresh flat world per test, the player's actions. */
final class TestGame {
    static final Minecraft MC = Minecraft.getInstance();

    static ServerLevel newWorld() {
        MC.loadWorld();
        return MC.getServerLevel();
    }

    static void setting(String key, Object value) {
        try {
            Path file = Path.of("config", "babymobs-common.toml");
            // replaceAll reads key as a regex and value as part of the replacement, so regex
            // characters in key, or a $ or backslash in value, change the match or the text
            // written. Every line of the form "key = ..." is rewritten, and the file stays the
            // same if no line matches.
            Files.writeString(file, Files.readString(file).replaceAll(key + " = .*", key + " = " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The configs are reloaded only after the file is written, so the mod picks up the new
        // value.
        ModLoader.loadConfigs();
    }

    /** Creates, places and finalizes an entity as the summon command does, without adding it. */
    static Entity create(ServerLevel level, String id, double x, double y, double z) {
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
        entity.m_7678_(x, y, z, 0, 0);
        // Only mobs are finalized, with the difficulty at the entity's block position and no spawn
        // data or tag; other entities keep their fresh state.
        if (entity instanceof Mob mob) mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.COMMAND, null, null);
        return entity;
    }

    static Entity summon(ServerLevel level, String id, double x, double y, double z) {
        Entity entity = create(level, id, x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    static Player player(ServerLevel level, double x, double y, double z) {
        // The cast throws ClassCastException if this id does not create a Player.
        return (Player) summon(level, "minecraft:player", x, y, z);
    }

    static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
        // isInstance also matches subclasses, whereas ofType below compares the exact entity type.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    static List<Entity> ofType(ServerLevel level, EntityType<?> type) {
        return level.getEntities().stream().filter(e -> e.m_6095_() == type).toList();
    }

    /** The player places a block: it is set, then the place event may cancel it. */
    static void place(ServerLevel level, Player player, BlockPos pos, Block block) {
        // The old state is read before the block is set, so that a cancelled event can restore it.
        BlockState previous = level.m_8055_(pos);
        // Flag 3 updates the neighbours and sends the change to clients.
        level.m_7731_(pos, block.m_49966_(), 3);
        // post returns true when a listener cancels the event, and the earlier state is then put
        // back.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, block.m_49966_(), player))) {
            level.m_7731_(pos, previous, 3);
        }
    }

    static void tick(int ticks) {
        // Each step is one tick of the shared instance, and tick(0) does nothing.
        for (int i = 0; i < ticks; i++) MC.tick();
    }

    private TestGame() {
    }
}

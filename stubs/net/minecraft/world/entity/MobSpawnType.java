/** Stand-in for Minecraft's MobSpawnType: only what Baby Mobs and the stand-in use. */
package net.minecraft.world.entity;

public enum MobSpawnType {
    COMMAND, SPAWN_EGG
}

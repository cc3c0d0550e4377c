/** Stand-in for Minecraft's Pose: only what the stand-in uses. */
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}

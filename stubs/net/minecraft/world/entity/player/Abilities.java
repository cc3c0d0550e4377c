/** Stand-in for Minecraft's Abilities: only what Baby Mobs calls. */
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}

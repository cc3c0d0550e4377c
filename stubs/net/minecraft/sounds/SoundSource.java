/** Stand-in for Minecraft's SoundSource: only what Baby Mobs calls. */
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}

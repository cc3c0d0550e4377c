/** Stand-in for Minecraft's ParticleOptions: a particle type as the level receives it. */
package net.minecraft.core.particles;

public interface ParticleOptions {
}

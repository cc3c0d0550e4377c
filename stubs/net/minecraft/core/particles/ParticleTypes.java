/** Stand-in for Minecraft's ParticleTypes: the particles Baby Mobs adds. */
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123755_ = new SimpleParticleType("large_smoke");
    public static final SimpleParticleType f_123756_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
    public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
    public static final SimpleParticleType f_123771_ = new SimpleParticleType("witch");
    public static final SimpleParticleType f_123789_ = new SimpleParticleType("enchant");
    public static final SimpleParticleType f_123799_ = new SimpleParticleType("dragon_breath");
}

/** Stand-in for Minecraft's MobEffectInstance: an effect with its remaining duration and amplifier. */
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() { return effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }

    /**
     * Counts down only; Minecraft also applies the effect, and -1 never ends.
     */
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return effect + (amplifier > 0 ? " " + (amplifier + 1) : "") + " (" + duration + ")"; }
}

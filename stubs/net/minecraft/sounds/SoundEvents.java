/** Stand-in for Minecraft's SoundEvents: the sounds Baby Mobs plays. */
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12001_ = new SoundEvent("entity.guardian.attack");
    public static final SoundEvent f_12513_ = new SoundEvent("item.totem.use");
    public static final SoundEvent f_12558_ = new SoundEvent("entity.wither.shoot");
    public static final SoundEvent f_12563_ = new SoundEvent("entity.wither.spawn");
}

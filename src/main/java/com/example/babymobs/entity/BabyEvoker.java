package com.example.babymobs.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.level.Level;

/**
 * Baby Evoker - survives its first lethal hit once with a personal totem effect
 */
public class BabyEvoker extends Evoker {
    /**
     * The flag is saved and restored, so the rescue happens once per entity even across reloads.
     */
    private boolean hasUsedTotem = false;  // Track if totem has been used
    
    public BabyEvoker(EntityType<? extends Evoker> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32657_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public float m_6100_() {
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Personal totem effect - prevents the first lethal hit
        if (!m_9236_().f_46443_ && !hasUsedTotem && m_21223_() - damage <= 0) {
            // The flag is set before anything else so a second lethal hit goes through the normal
            // path.
            hasUsedTotem = true;
            
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), 
                SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.5F);
            
            // Execute totem animation on the evoker itself
            m_9236_().m_7605_(this, (byte)35);  // Entity event for totem animation
            
            // Prevent death by setting health to 1
            m_21153_(1.0F);
            
            // Give totem effects
            m_7292_(new MobEffectInstance(MobEffects.f_19605_, 45, 1));       // REGENERATION for 45 ticks, amplifier 1
            m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0));      // ABSORPTION for 100 ticks, amplifier 0
            m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));      // FIRE_RESISTANCE for 800 ticks, amplifier 0
            
            // The whole hit is dropped, not just the part past zero health.
            return false;  // Prevent the damage from being applied
        }
        
        // After the totem is used, lethal hits kill as normal.
        return super.m_6469_(damageSource, damage);
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("HasUsedTotem", hasUsedTotem);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        hasUsedTotem = compound.m_128471_("HasUsedTotem");
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
    }
}

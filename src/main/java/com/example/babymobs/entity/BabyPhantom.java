/*
 * A Phantom subclass with constant overrides and a three-value attribute builder; its m_7327_ adds
 * a 100-tick MobEffects.f_19620_ effect to living targets after a successful hit.
 */
package com.example.babymobs.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;

public class BabyPhantom extends Phantom {
    public BabyPhantom(EntityType<? extends Phantom> type, Level level) {
        super(type, level);
    }
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22281_, 6.0D);
    }
    @Override
    public boolean m_6162_() {
        return true;
    }
    @Override
    public double m_6049_() {
        return -0.35D;
    }
    @Override
    protected boolean m_8028_() {
        return true;
    }
    @Override
    public float m_6100_() {
        // Difference of two draws, scaled by 0.2 around 1.5: draws 0.8 and 0.3 give 0.5 * 0.2 +
        // 1.5 = 1.6.
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }
    @Override
    public boolean m_7327_(Entity target) {
        // Super's result is returned unchanged; the effect, with amplifier 0, is applied only when
        // that result is true and the target is a LivingEntity.
        boolean hurt = super.m_7327_(target);
        if (hurt && target instanceof LivingEntity livingEntity) {
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 0));
        }
        return hurt;
    }
}

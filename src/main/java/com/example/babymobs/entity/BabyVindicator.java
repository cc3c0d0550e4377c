/*
 * Defines a Vindicator subclass with a static attribute builder and the same fixed m_6162_,
 * m_6100_ and m_6049_ overrides as the other classes. An m_7327_ override adds a mob effect to
 * living entities it hits.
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
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.level.Level;

public class BabyVindicator extends Vindicator {

    public BabyVindicator(EntityType<? extends Vindicator> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_34104_() {
        // Uses the same builder pattern as the other classes, with a third value of 5.0 here
        // against 7.0 for the brute and 3.0 for the pillager.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        boolean hurt = super.m_7327_(entity);
        // The effect is applied only when super reports a hit and the entity is a LivingEntity,
        // and the hit result is returned unchanged either way.
        if (hurt && entity instanceof LivingEntity livingEntity) {
            // Efecto de lentitud 3s
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0));
        }
        return hurt;
    }
}

/*
 * BabyGuardian is a Guardian subclass with a seven-value attribute builder and overrides that
 * return constants or a randomized float. Its damage override scales every incoming amount by 0.8
 * before the parent handles it.
 */
package com.example.babymobs.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.level.Level;

public class BabyGuardian extends Guardian {
    
    public BabyGuardian(EntityType<? extends Guardian> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32853_() {
        // Of the five builders in this package, only this one sets f_22284_, f_22285_ and
        // f_22278_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0)  // MAX_HEALTH
                .m_22268_(Attributes.f_22279_, 0.35)  // MOVEMENT_SPEED
                .m_22268_(Attributes.f_22281_, 4.0)   // ATTACK_DAMAGE
                .m_22268_(Attributes.f_22277_, 16.0)  // FOLLOW_RANGE
                .m_22268_(Attributes.f_22284_, 12.0)  // ARMOR
                .m_22268_(Attributes.f_22285_, 6.0)   // ARMOR_TOUGHNESS
                .m_22268_(Attributes.f_22278_, 0.5); // KNOCKBACK_RESISTANCE
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public float m_6100_() {
        // Gives 1.5 plus 0.2 times the difference of two random floats, matching the other
        // classes.
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    /**
     * Unlike the tag check in BabyBlaze and BabyGhast, the 0.8 factor applies to every source. So
     * 10.0 reaches super as 8.0, and zero stays zero.
     */
    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Takes 0.8x damage - 20% reduction
        return super.m_6469_(damageSource, damage * 0.8F);
    }

}

/*
 * A Stray subclass with constant overrides and a four-value attribute builder whose m_7932_ uses
 * one draw against cumulative bands to attach at most one of four effects to each arrow.
 */
package com.example.babymobs.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BabyStray extends Stray {

    /**
     * These are band widths, not thresholds: m_7932_ adds them in order, giving cutoffs 0.05,
     * 0.15, 0.25 and 0.75, and changing one shifts every later band.
     */
    private static final float BLIND_CHANCE = 0.05F;     // 5%
    private static final float POISON_CHANCE = 0.10F;    // 10%
    private static final float NAUSEA_CHANCE = 0.10F;    // 10%
    private static final float SLOWNESS_CHANCE = 0.50F;  // 50%

    public BabyStray(EntityType<? extends Stray> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_32166_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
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
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    protected AbstractArrow m_7932_(ItemStack arrowStack, float distanceFactor) {
        // Each call builds a new Arrow owned by this mob in the m_9236_() level.
        Arrow arrow = new Arrow(this.m_9236_(), this);

        // Efectos
        float chance = this.f_19796_.m_188501_();
        // Each += sits inside an else-if condition, so it runs only when the earlier tests failed
        // and the total grows exactly as far as the branch reached.
        float cumulativeChance = 0.0F;

        // Worked case: 0.2 fails 0.05 and 0.15, passes 0.25 and gets f_19604_; 0.6 gets f_19597_
        // at 0.75; 0.8 falls through with no effect.
        if (chance < (cumulativeChance += BLIND_CHANCE)) {
            // Ceguera (100 ticks)
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
        } else if (chance < (cumulativeChance += POISON_CHANCE)) {
            // Veneno
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        } else if (chance < (cumulativeChance += NAUSEA_CHANCE)) {
            // Nausea (200 ticks)
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
        } else if (chance < (cumulativeChance += SLOWNESS_CHANCE)) {
            // Lentitud (30 segs)
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19597_, 600, 0));
        }
        // resto de chance -> normal

        arrow.m_36745_(this, distanceFactor);

        return arrow;
    }
}

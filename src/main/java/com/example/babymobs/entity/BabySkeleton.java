/*
 * A Skeleton subclass with constant overrides and a four-value attribute builder; its m_7932_
 * builds each arrow and uses one draw to attach at most one effect.
 */
package com.example.babymobs.entity;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BabySkeleton extends Skeleton {

    public BabySkeleton(EntityType<? extends Skeleton> entityType, Level level) {
        super(entityType, level);
        this.m_6210_();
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
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 0.93F;
    }

    @Override
    protected AbstractArrow m_7932_(ItemStack arrowStack, float distanceFactor) {
        // Builds a fresh Arrow owned by this mob in the m_9236_() level; the single draw below
        // then picks at most one effect.
        Arrow arrow = new Arrow(this.m_9236_(), this);

        // Casino para efectos
        float chance = this.f_19796_.m_188501_();
        // Bands are checked in order, so each draw lands in one: below 0.05 gives f_19610_, 0.05
        // up to 0.15 gives f_19614_, 0.15 up to 0.25 gives f_19604_ for 200 ticks, and anything
        // higher adds nothing; 0.12 fails the first test and gets f_19614_.
        if (chance < 0.05F) {
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
        } else if (chance < 0.15F) {
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        } else if (chance < 0.25F) {
            arrow.m_36870_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
        }
        arrow.m_36745_(this, distanceFactor);
        return arrow;
    }
}

/*
 * Defines a wither skeleton subclass that replaces several inherited behaviours with fixed values.
 * It has a set eye height and riding offset, its own attribute set, and a fixed main-hand item
 * both at spawn and before each ranged attack. Its arrows carry a mob effect, and it refuses
 * outright any damage from one tagged group of sources.
 */
package com.example.babymobs.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BabyWitherSkeleton extends WitherSkeleton {

    public BabyWitherSkeleton(EntityType<? extends WitherSkeleton> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_6210_();
    }

    /**
     * Starts from the Mob base set and overrides four attribute values, each m_22268_ call setting
     * one of them.
     */
    public static AttributeSupplier.Builder m_32166_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public double m_6049_() {
        // Lower riding height since it's smaller
        return -0.35D;
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Fixed eye height for the smaller body
        return 0.93f;
    }

    @Override
    protected AbstractArrow m_7932_(ItemStack pArrowStack, float pVelocity) {
        // The arrow is built new from this mob and its level, so pArrowStack is not used and any
        // arrow type it carries has no effect.
        Arrow arrow = new Arrow(this.m_9236_(), this);
        // The effect lasts 100 ticks, which is five seconds at the standard 20 ticks per second,
        // at amplifier 0, the lowest level.
        arrow.m_36870_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
        arrow.m_36745_(this, pVelocity);
        return arrow;
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pDistanceFactor) {
        // Equip the weapon if the main hand is empty
        if (this.m_21205_().m_41619_()) {
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
        }

        // The hand is refilled first so that the inherited attack already sees the stack set
        // above.
        super.m_6504_(pTarget, pDistanceFactor);
    }

    @Override
    public float m_6100_() {
        // Two random draws are subtracted, scaled by 0.2 and offset by 1.5; for example, draws of
        // 0.7 and 0.2 give 0.5 × 0.2 + 1.5 = 1.6.
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
        // Always spawn with the same weapon
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Sources with this tag return false before the inherited handling runs, so they never
        // reach it; every other source goes to super unchanged.
        if (pSource.m_269533_(DamageTypeTags.f_268745_)) {
            return false;
        }
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    protected boolean m_21527_() {
        return false;
    }
}

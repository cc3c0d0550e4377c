/*
 * Defines a WitherBoss subclass that fights players with its own goal set, fires single wither
 * skulls on a fixed cadence, softens damage while a countdown runs and saves that countdown. Each
 * m_8119_ call lowers invulnerableTime toward zero and adds upward velocity on every 20th count of
 * f_19797_. m_6469_ reads the same counter to scale incoming damage. BabyWitherAttackGoal calls
 * m_6504_ whenever a target exists and is seen, and m_7380_ and m_7378_ write and restore the
 * counter under "InvulnerableTime".
 */
package com.example.babymobs.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class BabyWither extends WitherBoss implements RangedAttackMob {
    /**
     * Starts at 200 and drops by one per m_8119_ call; the decrement is guarded, so it stops at
     * zero and never goes negative.
     */
    private int invulnerableTime = 200;
    private static final String IS_BABY_WITHER_TAG = "IsBabyWither";

    public BabyWither(EntityType<? extends WitherBoss> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 50;
    }

    public static AttributeSupplier.Builder m_31501_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 300.0D)
                .m_22268_(Attributes.f_22279_, 0.6D)
                .m_22268_(Attributes.f_22280_, 0.6D)
                .m_22268_(Attributes.f_22277_, 40.0D)
                .m_22268_(Attributes.f_22284_, 4.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priority 2 puts the custom attack goal ahead of the look goals at 5 and 6, while the
        // FloatGoal at 0 outranks it.
        this.f_21345_.m_25352_(2, new BabyWither.BabyWitherAttackGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Reduce invulnerability time
        if (this.invulnerableTime > 0) {
            --this.invulnerableTime;
        }

        // Reapplied on every call, after the parent update has already run.
        this.m_20242_(true);

        // Drift slightly upward once a second
        if (this.f_19797_ % 20 == 0) {
            // Only the vertical component changes, by 0.02, so horizontal motion stays as it was
            // before this line.
            this.m_20256_(this.m_20184_().m_82520_(0, 0.02, 0));
        }
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Reduce damage during invulnerability
        if (this.invulnerableTime > 0) {
            // This branch runs before the source check below, so even the source refused there is
            // passed on at 1% while the countdown lasts; a 10-point hit, for example, arrives as
            // 0.1.
            return super.m_6469_(pSource, pAmount * 0.01f);
        }

        // Once the countdown is over, a source identical to m_269291_().m_269251_() is refused and
        // reports no damage taken.
        if (pSource == this.m_269291_().m_269251_()) {
            return false;
        }

        return super.m_6469_(pSource, pAmount);
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        if (this.m_6084_()) {
            // The skull's direction is the target-minus-shooter difference on each axis, using
            // m_20185_, m_20188_ and m_20189_.
            WitherSkull witherSkull = new WitherSkull(this.m_9236_(), this,
                    pTarget.m_20185_() - this.m_20185_(),
                    pTarget.m_20188_() - this.m_20188_(),
                    pTarget.m_20189_() - this.m_20189_());
            // The spawn point is then raised 0.5 above the shooter's m_20188_ coordinate, while
            // the direction stays as computed from the unshifted point.
            witherSkull.m_6034_(this.m_20185_(), this.m_20188_() + 0.5D, this.m_20189_());
            witherSkull.m_37629_(true);
            // The sound plays only when m_7967_ accepts the skull into the level.
            if (this.m_9236_().m_7967_(witherSkull)) {
                this.m_5496_(SoundEvents.f_12558_, 1.0F, 1.0F);
            }
        }
    }

    @Override
    protected void m_7472_(DamageSource pDamageSource, int pLooting, boolean pRecentlyHit) {
        super.m_7472_(pDamageSource, pLooting, pRecentlyHit);
        // The parent drops come first, and then exactly one extra stack is added, picked by a
        // single float draw.
        RandomSource random = this.m_217043_();
        if (random.m_188501_() < 0.3f) { // 30% chance for nether star
            this.m_19983_(new ItemStack(Items.f_42686_)); // Nether star
        } else {
            this.m_19983_(new ItemStack(Items.f_42679_)); // Otherwise a skull
        }
    }

    public int m_31502_() {
        return this.invulnerableTime;
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public float m_6100_() {
        // Two draws are subtracted so the offset centres on zero; draws of 0.8 and 0.3 give 0.5 *
        // 0.2 + 1.5 = 1.6, and equal draws give exactly 1.5.
        return (this.m_217043_().m_188501_() - this.m_217043_().m_188501_()) * 0.2F + 1.5F;
    }

    public boolean m_5825_() {
        return true;
    }

    /**
     * Fires through m_6504_ on a counter rather than a timer, so only calls with the target in
     * sight move it toward the next shot.
     */
    static class BabyWitherAttackGoal extends Goal {
        private final BabyWither wither;
        private int attackTime;

        public BabyWitherAttackGoal(BabyWither pWither) {
            this.wither = pWither;
        }

        public boolean m_8036_() {
            // Starts whenever m_5448_() is non-null; line of sight is checked only in m_8037_.
            return this.wither.m_5448_() != null;
        }

        public void m_8056_() {
            // Resetting on start makes each new engagement wait the full 40 visible calls before
            // the first shot.
            this.attackTime = 0;
        }

        public void m_8037_() {
            LivingEntity target = this.wither.m_5448_();
            if (target != null && this.wither.m_142582_(target)) {
                // Because of the pre-increment, the 40th visible call fires; resetting to -40
                // means the counter must climb through zero again, so later shots are 80 visible
                // calls apart.
                if (++this.attackTime >= 40) {
                    this.wither.m_6504_(target, 1.0F);
                    this.attackTime = -40;
                }
                this.wither.m_21563_().m_24960_(target, 30.0F, 30.0F);
            } else if (this.attackTime > 0) {
                // Without sight, only a positive counter decays, so a negative post-shot delay
                // runs down only while the target is visible.
                --this.attackTime;
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_(IS_BABY_WITHER_TAG, true);
        // Stored as an int, so a reloaded entity resumes the countdown instead of restarting at
        // 200.
        pCompound.m_128405_("InvulnerableTime", this.invulnerableTime);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        pCompound.m_128379_(IS_BABY_WITHER_TAG, true);
        // Data that lacks the key leaves the field at its initial 200.
        if (pCompound.m_128441_("InvulnerableTime")) {
            this.invulnerableTime = pCompound.m_128451_("InvulnerableTime");
        }
    }
}

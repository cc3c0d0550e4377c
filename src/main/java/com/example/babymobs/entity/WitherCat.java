/*
 * Turns a Cat subclass into a hostile melee mob that targets players, moves toward nearby baby
 * witches, and resists three effects and several damage types. m_8119_ splits by side: the server
 * spawns witch particles behind a random cooldown and strips the three effects on every 20th count
 * of f_19797_, while the client adds fainter ambient particles. m_147207_ refuses the same three
 * effects when they are applied through it, and the periodic removal clears any that are present
 * anyway. FollowBabyWitchGoal picks the closest living BABY_WITCH entity and paths toward it until
 * within its stop distance.
 */
package com.example.babymobs.entity;

import com.example.babymobs.core.EntityInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WitherCat extends Cat implements Enemy {
    /**
     * Counts server calls until another witch-particle burst may roll; after a burst it becomes 60
     * plus an m_188503_(100) draw, and while it is zero a burst fires only when another such draw
     * is 0.
     */
    private int particleCooldown = 0;

    public WitherCat(EntityType<? extends Cat> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 5; // Experience drop
    }

    @Override
    protected void m_8099_() {
        // FloatGoal sits last at priority 6, behind the attack, follow, stroll and look goals.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Follows at speed modifier 1.0, stops within 3 and searches 12 around the cat's bounding
        // box.
        this.f_21345_.m_25352_(2, new FollowBabyWitchGoal(this, 1.0D, 3.0F, 12.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
    }

    public static AttributeSupplier.Builder m_28168_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D) // Health: 5 hearts
                .m_22268_(Attributes.f_22281_, 3.0D)  // Attack Damage
                .m_22268_(Attributes.f_22279_, 0.3D)  // Movement Speed
                .m_22268_(Attributes.f_22277_, 16.0D); // Follow Range
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The effect is tried only after super.m_7327_ succeeds, and the roll never changes the
        // result, which is true exactly when super's is.
        if (super.m_7327_(pEntity)) {
            if (pEntity instanceof LivingEntity) {
                // A draw below 0.5F applies f_19615_ for 100 at amplifier 0, crediting this cat as
                // the source.
                if (this.m_217043_().m_188501_() < 0.5F) {
                    ((LivingEntity)pEntity).m_147207_(new MobEffectInstance(MobEffects.f_19615_, 100, 0), this);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Spawn witch particles periodically
        if (!this.m_9236_().f_46443_) {
            if (this.particleCooldown <= 0) {
                if (this.m_217043_().m_188503_(100) == 0) {
                    this.spawnWitchParticles();
                    this.particleCooldown = 60 + this.m_217043_().m_188503_(100);
                }
            } else {
                this.particleCooldown--;
            }
        } else {
            // Client side - add more ambient particles
            if (this.m_217043_().m_188503_(20) == 0) {
                this.spawnAmbientParticles();
            }
        }

        // Check for harmful potions periodically
        if (!this.m_9236_().f_46443_ && this.f_19797_ % 20 == 0) {
            this.removeHarmfulEffects();
        }
    }

    private void removeHarmfulEffects() {
        if (this.m_21023_(MobEffects.f_19614_)) {
            this.m_21195_(MobEffects.f_19614_);
        }
        if (this.m_21023_(MobEffects.f_19597_)) {
            this.m_21195_(MobEffects.f_19597_);
        }
        if (this.m_21023_(MobEffects.f_19613_)) {
            this.m_21195_(MobEffects.f_19613_);
        }
    }

    @Override
    public boolean m_147207_(MobEffectInstance pEffectInstance, @Nullable Entity pEntity) {
        // Wither cats are immune to harmful potions
        if (pEffectInstance.m_19544_() == MobEffects.f_19614_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19597_ ||
                pEffectInstance.m_19544_() == MobEffects.f_19613_) {
            return false;
        }
        return super.m_147207_(pEffectInstance, pEntity);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Halve damage from these sources and from thrown potions
        if (pSource.m_269533_(DamageTypeTags.f_268581_) ||
                pSource.m_269533_(DamageTypeTags.f_268549_) ||
                pSource.m_269533_(DamageTypeTags.f_268745_) ||
                pSource.m_7640_() instanceof ThrownPotion) {
            pAmount *= 0.5F;
        }

        // Sources tagged f_268549_ are then refused outright, so for that tag the halving above
        // makes no difference to the result.
        if (pSource.m_269533_(DamageTypeTags.f_268549_)) {
            return false;
        }

        // Reduce magic damage taken
        if (pSource.m_19385_().equals("indirectMagic")) {
            pAmount *= 0.25F;
        }

        return super.m_6469_(pSource, pAmount);
    }

    private void spawnWitchParticles() {
        // Returns early on the client because the ServerLevel cast below only holds for a
        // server-side level.
        if (this.m_9236_().f_46443_) return;

        // Eight particles per burst. Horizontal offsets span from minus to plus m_20205_(): with
        // m_20205_() of 0.6, a draw of 0.25 gives 0.25 * 0.6 * 2 - 0.6 = -0.3. Heights start 0.5
        // above m_20186_().
        for (int i = 0; i < 8; ++i) {
            double xSpeed = this.m_217043_().m_188583_() * 0.02D;
            double ySpeed = this.m_217043_().m_188583_() * 0.02D;
            double zSpeed = this.m_217043_().m_188583_() * 0.02D;

            ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123771_,
                    this.m_20185_() + this.m_217043_().m_188501_() * this.m_20205_() * 2.0F - this.m_20205_(),
                    this.m_20186_() + 0.5D + this.m_217043_().m_188501_() * this.m_20206_(),
                    this.m_20189_() + this.m_217043_().m_188501_() * this.m_20205_() * 2.0F - this.m_20205_(), 0,
                    xSpeed, ySpeed, zSpeed, 1.0D);
        }
    }

    private void spawnAmbientParticles() {
        // Client-side counterpart with a tighter spread: offsets stay within half of m_20205_()
        // either way, heights run from 0.3 up to half of m_20206_() above m_20186_(), and
        // velocities are scaled by 0.01 instead of 0.02.
        if (this.m_9236_().f_46443_) {
            // More subtle ambient particles
            for (int i = 0; i < 2; ++i) {
                double xSpeed = this.m_217043_().m_188583_() * 0.01D;
                double ySpeed = this.m_217043_().m_188583_() * 0.01D;
                double zSpeed = this.m_217043_().m_188583_() * 0.01D;

                this.m_9236_().m_7106_(ParticleTypes.f_123771_,
                        this.m_20185_() + this.m_217043_().m_188501_() * this.m_20205_() - this.m_20205_() / 2.0F,
                        this.m_20186_() + 0.3D + this.m_217043_().m_188501_() * this.m_20206_() / 2.0F,
                        this.m_20189_() + this.m_217043_().m_188501_() * this.m_20205_() - this.m_20205_() / 2.0F,
                        xSpeed, ySpeed, zSpeed);
            }
        }
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public boolean m_35506_() {
        return false;
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        return false; // Can't be fed
    }

    /**
     * Overridden with an empty body, so calling it on this cat does nothing.
     */
    @Override
    public void m_28167_() {
    }

    /**
     * Returns MONSTER for either value of forSpawnCount.
     */
    public MobCategory getClassification(boolean forSpawnCount) {
        return MobCategory.MONSTER; // Force MONSTER category
    }


    /**
     * m_8036_ picks the witch, m_8045_ keeps the goal running inside a distance band, and m_8037_
     * recomputes the path at most every fifth call.
     */
    private static class FollowBabyWitchGoal extends Goal {
        private final WitherCat cat;
        /**
         * Set in m_8036_ and cleared in m_8041_, so it can be null outside an active run.
         */
        private LivingEntity babyWitch;
        private final double speedModifier;
        private final float stopDistance;
        private final float areaSize;
        /**
         * Counts down on each m_8037_ call; the zero set in m_8056_ makes the first call repath at
         * once, after which it resets to 5.
         */
        private int timeToRecalcPath;

        public FollowBabyWitchGoal(WitherCat pCat, double pSpeedModifier, float pStopDistance, float pAreaSize) {
            this.cat = pCat;
            this.speedModifier = pSpeedModifier;
            this.stopDistance = pStopDistance;
            this.areaSize = pAreaSize;
        }

        public boolean m_8036_() {
            // Look for nearby baby witches
            if (this.cat.m_9236_().f_46443_) {
                // A client-side level never starts the goal, so the entity search runs only on the
                // server.
                return false;
            } else {
                // Searches the cat's bounding box grown by areaSize for living entities whose type
                // is the registered BABY_WITCH.
                List<LivingEntity> list = this.cat.m_9236_().m_6443_(LivingEntity.class, this.cat.m_20191_().m_82400_(this.areaSize),
                        (entity) -> entity.m_6095_() == EntityInit.BABY_WITCH.get() && entity.m_6084_());

                this.babyWitch = null;
                double closestDistanceSqr = Double.MAX_VALUE;

                // Linear scan keeping the smallest squared distance; the comparison is strict, so
                // on a tie the earlier entity stays.
                for (LivingEntity witch : list) {
                    double distanceSqr = this.cat.m_20280_(witch);
                    if (distanceSqr < closestDistanceSqr) {
                        closestDistanceSqr = distanceSqr;
                        this.babyWitch = witch;
                    }
                }

                // Squared distances avoid square roots: with stopDistance 3, a witch 2.5 away
                // (6.25) does not start the goal, but one 4 away (16 > 9) does.
                return this.babyWitch != null && closestDistanceSqr > this.stopDistance * this.stopDistance;
            }
        }

        public boolean m_8045_() {
            if (this.babyWitch != null && this.babyWitch.m_6084_()) {
                double distanceSqr = this.cat.m_20280_(this.babyWitch);
                // Continues only while the squared distance lies between 9 and 144 with the
                // registered 3 and 12, so reaching 3 or moving past 12 ends the goal.
                return distanceSqr > this.stopDistance * this.stopDistance && distanceSqr < this.areaSize * this.areaSize;
            }
            return false;
        }

        public void m_8056_() {
            this.timeToRecalcPath = 0;
        }

        public void m_8041_() {
            this.babyWitch = null;
            // Stops navigation so the cat does not keep walking toward a witch it no longer
            // follows.
            this.cat.m_21573_().m_26573_();
        }

        public void m_8037_() {
            if (this.babyWitch != null && this.babyWitch.m_6084_()) {
                // Turns toward the witch on every call, even on calls that skip repathing.
                this.cat.m_21563_().m_24960_(this.babyWitch, 10.0F, this.cat.m_8132_());

                if (--this.timeToRecalcPath <= 0) {
                    this.timeToRecalcPath = 5;
                    double distanceSqr = this.cat.m_20280_(this.babyWitch);

                    // Paths on while still beyond stopDistance, otherwise stops navigation until
                    // the next recalculation.
                    if (distanceSqr > this.stopDistance * this.stopDistance) {
                        this.cat.m_21573_().m_5624_(this.babyWitch, this.speedModifier);
                    } else {
                        this.cat.m_21573_().m_26573_();
                    }
                }
            }
        }
    }
}

/*
 * Defines a small ranged variant of the parent enderman that launches GuardianBeam projectiles at
 * its target. The added ranged goal calls m_6504_, which aims the beam with a lift that grows with
 * distance, sets a spread that depends on difficulty, plays a sound and adds the beam to the
 * level. Size, eye height and sound pitch are overridden with fixed or randomized values.
 */
package com.example.babymobs.entity;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class BabyEnderman extends EnderMan implements RangedAttackMob {
    
    public BabyEnderman(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32541_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        // Adds the ranged goal after the parent's goals at priority 1, with speed 1.0, attack
        // interval 40 and range 20.
        super.m_8099_();
        
        // Ranged attack goal that fires guardian beams via m_6504_
        this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.0D, 40, 20.0F));
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // Create and throw a guardian beam
        GuardianBeam guardianBeam = new GuardianBeam(
            this.m_9236_(), 
            this,
            target.m_20185_(), 
            target.m_20186_() + target.m_20192_(), 
            target.m_20189_()
        );
        
        // Calculate throw direction
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5D) - guardianBeam.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        // The upward bias of 0.2 × horizontal distance arcs the shot: a target 10 blocks away gets
        // 2 extra units of vertical aim.
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        
        // Velocity is 1.6, and the last argument is 14 − 4 × the difficulty id, so id 2 gives 6.
        guardianBeam.m_6686_(dx, dy + horizontalDistance * 0.2D, dz, 1.6F, 14 - this.m_9236_().m_46791_().m_19028_() * 4);
        this.m_5496_(SoundEvents.f_12001_, 1.0F, 1.0F);
        this.m_9236_().m_7967_(guardianBeam);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.0F;  // Fixed eye height
    }

    /**
     * The difference of two [0,1) floats, times 0.2, plus 1.5 lies in (1.3, 1.7).
     */
    @Override
    public float m_6100_() {
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // m_6162_ always returns true here, so every pose gets the fixed 0.4 by 1.2 size.
        return this.m_6162_() ? EntityDimensions.m_20395_(0.4F, 1.2F) : super.m_6972_(pose);
    }

    @Override
    public boolean m_32531_() {
        return super.m_32531_();
    }

    @Override
    public boolean m_5912_() {
        return super.m_5912_();
    }
}

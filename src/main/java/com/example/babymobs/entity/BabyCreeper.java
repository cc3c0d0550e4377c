/*
 * BabyCreeper is a Creeper subclass with a three-value attribute builder and overrides that return
 * constants or a randomized float. Its m_8119_ override runs the parent's tick first. Then, only
 * while f_46443_ is true, a one-in-three roll spawns one ParticleTypes.f_123756_ particle at a
 * random point within the entity's width and height.
 */
package com.example.babymobs.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

/**
 * Baby Creeper
 */
public class BabyCreeper extends Creeper {
    
    public BabyCreeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    /**
     * Only three attributes are set here; f_22281_, which the Blaze and cave spider builders
     * include, is left out.
     */
    public static AttributeSupplier.Builder m_32318_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22277_, 16.0);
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
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // Client-side ambient particles
        if (m_9236_().f_46443_ && f_19796_.m_188503_(3) == 0) {
            // The loop body runs exactly once, so each passing roll spawns one particle.
            for (int i = 0; i < 1; i++) {
                // X and Z move by (r - 0.5) times m_20205_(), which centres the spread on the
                // entity; r = 0.75 with width 0.6 shifts X by 0.15. Y rises from m_20186_() by r
                // times m_20206_(). The three velocity arguments are zero.
                m_9236_().m_7106_(
                    ParticleTypes.f_123756_,
                    m_20185_() + (f_19796_.m_188500_() - 0.5) * m_20205_(),
                    m_20186_() + f_19796_.m_188500_() * m_20206_(),
                    m_20189_() + (f_19796_.m_188500_() - 0.5) * m_20205_(),
                    0.0, 0.0, 0.0
                );
            }
        }
    }
}

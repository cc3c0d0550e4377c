/*
 * BabyBlaze is a Blaze subclass with a four-value attribute builder and overrides that return
 * constants or a randomized float. Its m_8119_ override runs the parent's version first. Then,
 * while the level's f_46443_ flag is false and the tick counter is a multiple of 80, it scans a
 * cube around the entity and places at most three fire blocks. Damage from sources in the
 * DamageTypeTags.f_268745_ tag is halved before the parent handles it; other sources pass through
 * unchanged.
 */
package com.example.babymobs.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BabyBlaze extends Blaze {
    public BabyBlaze(EntityType<? extends Blaze> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from Mob.m_21552_() and chains four m_22268_ calls, each setting one attribute; the
     * result is handed back as a builder, not built.
     */
    public static AttributeSupplier.Builder m_32238_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22281_, 6.0)
                .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    /**
     * All five classes in this package return this same -0.35 constant.
     */
    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public float m_6100_() {
        // Two random floats are subtracted, then scaled by 0.2 and shifted by 1.5; draws of 0.9
        // and 0.4 give 0.5 * 0.2 + 1.5 = 1.6.
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (!m_9236_().f_46443_) {
            // Every 80 ticks, try to light fires around the blaze
            if (f_19797_ % 80 == 0) {
                // A radius of 2 makes the scan a 5x5x5 cube of 125 candidates centred on
                // m_20183_().
                setNearbyBlocksOnFire(m_9236_(), m_20183_(), 2);
            }
        }
    }

    // Places up to three fires on air blocks with a solid block below, within the given radius
    private void setNearbyBlocksOnFire(LevelAccessor level, BlockPos centerPos, int radius) {
        // One counter is shared by all three loops, so the cap of three covers the whole cube, not
        // each layer.
        int firesSet = 0;
        final int maxFires = 3;
        
        // X is the outer loop, then y, then z, each starting at the negative edge, so earlier
        // corners of the cube get the first chances at the three fires.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Checked before each candidate, so the method returns on the iteration after
                    // the third fire; with fewer fires it simply ends after the last candidate.
                    if (firesSet >= maxFires) return;
                    
                    BlockPos targetPos = centerPos.m_7918_(dx, dy, dz);
                    // The centre position itself is a candidate, since dx = dy = dz = 0 is not
                    // skipped.
                    if (level.m_46859_(targetPos)) {
                        BlockPos belowPos = targetPos.m_7495_();
                        if (level.m_8055_(belowPos).m_60804_(level, belowPos)) {
                            // 50% chance per candidate block
                            if (f_19796_.m_188501_() < 0.5F) {
                                // A random roll is made only for candidates that pass both checks,
                                // so one call can set anywhere from zero to three fires.
                                level.m_7731_(targetPos, Blocks.f_50083_.m_49966_(), 3);
                                firesSet++;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Halving happens before super is called, so the parent only sees the reduced amount; 8.0
        // from a tagged source arrives as 4.0.
        if (damageSource.m_269533_(DamageTypeTags.f_268745_)) {
            damage *= 0.5F;  // Take half damage from tagged sources
        }
        return super.m_6469_(damageSource, damage);
    }
}

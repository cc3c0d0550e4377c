/*
 * BabyCaveSpider is a CaveSpider subclass with its own attribute builder, fixed or randomized
 * overrides, one damage source it ignores, and cobweb placement after hits. m_7327_ delegates to
 * the parent. When the parent reports a hit and f_46443_ is false, a 25% roll calls
 * placeCobwebNearTarget. That method tries the target's own block, then six neighbours in a fixed
 * order, and places at most one Blocks.f_50033_ wherever canPlaceCobweb accepts. The value m_7327_
 * returns is always the parent's, whether or not a web is placed.
 */
package com.example.babymobs.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Baby Cave Spider - a smaller cave spider that may leave cobwebs around the targets it hits
 */
public class BabyCaveSpider extends CaveSpider {
    
    public BabyCaveSpider(EntityType<? extends CaveSpider> type, Level level) {
        super(type, level);
    }

    /**
     * Sets the same four attributes as BabyBlaze, but f_22276_, f_22281_ and f_22277_ get 12, 2
     * and 16 instead of 20, 6 and 48.
     */
    public static AttributeSupplier.Builder m_33815_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 12.0)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22281_, 2.0)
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
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // The test is reference equality with the object from m_269291_().m_269318_(). When it
        // matches, false is returned and super.m_6469_ is never reached.
        if (damageSource == m_269291_().m_269318_()) {  // Immune to this damage source
            return false;
        }
        return super.m_6469_(damageSource, damage);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Super runs first, so the hit itself is settled before any web is considered; the roll
        // follows only when it returns true.
        boolean didHit = super.m_7327_(target);
        
        if (didHit && !m_9236_().f_46443_) {
            // 25% chance to place a cobweb on a successful hit
            if (f_19796_.m_188501_() < 0.25F) {
                placeCobwebNearTarget(target);
            }
        }
        
        return didHit;
    }

    private void placeCobwebNearTarget(Entity target) {
        BlockPos targetPos = target.m_20183_();
        // The target's own position is tried first; the fallback array is built only when that
        // spot is rejected.
        if (canPlaceCobweb(targetPos)) {
            m_9236_().m_7731_(targetPos, Blocks.f_50033_.m_49966_(), 3);
            return;
        }
        
        // Try positions above, below, and adjacent
        BlockPos[] positionsToTry = {
            targetPos.m_7494_(),   // above
            targetPos.m_7495_(),   // below
            targetPos.m_122012_(), // north
            targetPos.m_122019_(), // south
            targetPos.m_122029_(), // east
            targetPos.m_122024_()  // west
        };
        
        // The break stops at the first accepted position, so one call places at most one web; if
        // all six are rejected, nothing changes.
        for (BlockPos pos : positionsToTry) {
            if (canPlaceCobweb(pos)) {
                m_9236_().m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
                break;
            }
        }
    }

    private boolean canPlaceCobweb(BlockPos pos) {
        // All three conditions must hold, and the last one keeps an existing f_50033_ block from
        // being placed over again.
        return m_9236_().m_46739_(pos) &&
               m_9236_().m_8055_(pos).m_247087_() &&  // replaceable
               !m_9236_().m_8055_(pos).m_60713_(Blocks.f_50033_);
    }
}

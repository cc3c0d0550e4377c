/*
 * A Spider subclass that refuses one damage source and, after a successful attack, may place one
 * Blocks.f_50033_ block at or next to the target; m_7327_ gates the roll, placeCobwebNearTarget
 * orders the candidate positions, and canPlaceCobweb tests each.
 */
package com.example.babymobs.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class BabySpider extends Spider {

    public BabySpider(EntityType<? extends Spider> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_33815_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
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

    /**
     * The comparison is by identity, so only the exact instance returned by
     * m_269291_().m_269318_() is refused, and false comes back before super runs.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Ignorar este tipo de daño
        if (source == this.m_269291_().m_269318_()) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean attacked = super.m_7327_(target);

        // Both conditions must hold before the roll, so a failed attack, or a level whose f_46443_
        // is true, never draws from f_19796_.
        if (attacked && !this.m_9236_().f_46443_) {
            // 25% de que la baby spider lance una cobweb
            if (this.f_19796_.m_188501_() < 0.25f) {
                // Una cobweb aleatoria (cerca del enemigo)
                placeCobwebNearTarget(target);
            }
        }

        return attacked;
    }

    private void placeCobwebNearTarget(Entity target) {
        // At most one block is placed per call: the target's own block position is tried first,
        // then the six neighbours in array order, and if none passes canPlaceCobweb nothing
        // changes.
        BlockPos targetPos = target.m_20183_();

        // Probar en posicion de target
        if (canPlaceCobweb(targetPos)) {
            this.m_9236_().m_7731_(targetPos, Blocks.f_50033_.m_49966_(), 3);
            return;
        }

        // O encima/alrededores del target
        BlockPos[] positionsToTry = {
                targetPos.m_7494_(),    // Arriba
                targetPos.m_7495_(),    // Abajo
                targetPos.m_122012_(),  // Norte
                targetPos.m_122019_(),  // Sur
                targetPos.m_122029_(),  // Este
                targetPos.m_122024_()   // Oeste
        };

        for (BlockPos pos : positionsToTry) {
            if (canPlaceCobweb(pos)) {
                this.m_9236_().m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
                break;
            }
        }
    }

    private boolean canPlaceCobweb(BlockPos pos) {
        // Checks short-circuit left to right, so m_8055_ is read only after m_46739_ passes;
        // rejecting a pos that already holds Blocks.f_50033_ moves the search on to the next
        // neighbour.
        return this.m_9236_().m_46739_(pos) &&
                this.m_9236_().m_8055_(pos).m_247087_() &&
                !this.m_9236_().m_8055_(pos).m_60713_(Blocks.f_50033_);
    }
}

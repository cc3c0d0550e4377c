package com.example.babymobs.events;

import com.example.babymobs.config.BabyMobsConfig;
import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.BabyWither;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "babymobs")
public class WitherSpawnHandler {

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof Level level))
            return;
        if (level.m_5776_())
            return;

        BlockPos pos = event.getPos();
        BlockState blockState = event.getPlacedBlock();

        // Check if placing a head (skull)
        if (blockState.m_60713_(Blocks.f_50313_) || blockState.m_60713_(Blocks.f_50312_)) {
            // Check if block below is soul sand
            BlockPos below = pos.m_7495_();
            BlockState belowState = level.m_8055_(below);

            if (belowState.m_60713_(Blocks.f_50135_) || belowState.m_60713_(Blocks.f_50136_)) {
                // Check if this is a regular Wither construction or baby one
                if (!BabyMobsConfig.BABY_WITHER_CONSTRUCTION_ENABLED.get())
                    return;

                // Check if it's a full 3-head pattern (regular Wither)
                if (!isRegularWitherPattern(level, pos, below)) {
                    // Spawn Baby Wither
                    spawnBabyWither(level, below);

                    // Remove the blocks and cancel vanilla Wither spawn
                    level.m_46961_(pos, false);
                    // Both blocks are removed even when spawnBabyWither created no entity.
                    level.m_46961_(below, false);

                    // Cancel the event to prevent vanilla Wither spawn
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * Counts matching blocks among five body spots and five head spots; any count above 1 means
     * the placement is treated as a full build and left alone.
     */
    private static boolean isRegularWitherPattern(Level level, BlockPos skullPos, BlockPos soulPos) {
        // Check for regular Wither T-shape pattern
        // Body: soul sand + neighbouring soul blocks
        // Heads: skulls on top of the body
        // This is a simplified check - if there are souls/skulls around, it's regular
        // Wither

        int soulCount = 0;
        BlockPos[] bodyPositions = {
                soulPos,
                soulPos.m_122029_(),
                soulPos.m_122024_(),
                soulPos.m_122012_(),
                soulPos.m_122019_()
        };

        for (BlockPos checkPos : bodyPositions) {
            BlockState state = level.m_8055_(checkPos);
            if (state.m_60713_(Blocks.f_50135_) || state.m_60713_(Blocks.f_50136_)) {
                soulCount++;
            }
        }

        // Count skulls in head row
        int skullCount = 0;
        // The four extra head spots are the body offsets shifted one step with m_7494_; the first
        // entry is skullPos itself.
        BlockPos[] headPositions = {
                skullPos,
                soulPos.m_122029_().m_7494_(),
                soulPos.m_122024_().m_7494_(),
                soulPos.m_122012_().m_7494_(),
                soulPos.m_122019_().m_7494_()
        };

        for (BlockPos checkPos : headPositions) {
            BlockState state = level.m_8055_(checkPos);
            if (state.m_60713_(Blocks.f_50312_) || state.m_60713_(Blocks.f_50313_)) {
                skullCount++;
            }
        }

        // If we have more than 1 soul around the base or more than 1 skull in the head row,
        // this is likely a regular Wither construction
        return soulCount > 1 || skullCount > 1;
    }

    private static void spawnBabyWither(Level level, BlockPos spawnPos) {
        if (!level.f_46443_) {
            BabyWither babyWither = EntityInit.BABY_WITHER.get().m_20615_(level);
            if (babyWither != null) {
                // Position above the base
                babyWither.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 1.0, spawnPos.m_123343_() + 0.5);
                babyWither.m_31510_(100); // Invulnerable on spawn

                level.m_7967_(babyWither);

                // Play spawn sound
                babyWither.m_5496_(SoundEvents.f_12563_, 1.0F, 1.5F);

                // Create explosion particles
                for (int i = 0; i < 20; i++) {
                    // Each offset is (r - 0.5) * 2.0, so a draw between 0 and 1 gives a spread of
                    // up to one block either side of the centre.
                    double x = spawnPos.m_123341_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 2.0;
                    double y = spawnPos.m_123342_() + 1.0 + (level.f_46441_.m_188500_() - 0.5) * 2.0;
                    double z = spawnPos.m_123343_() + 0.5 + (level.f_46441_.m_188500_() - 0.5) * 2.0;
                    ((ServerLevel) level).m_8767_(ParticleTypes.f_123762_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
                }
            }
        }
    }
}

/*
 * Ties a BabyEnderDragon to each placed Blocks.f_50260_ block and removes it when that block
 * breaks, both only while BABY_ENDER_DRAGON_ENABLED is on. The dragon's stored egg position is the
 * key both handlers match on, searched within a box grown by 10 around the block. Work runs only
 * while level.f_46443_ is false, which the particle helpers rely on when they cast to ServerLevel.
 */
package com.example.babymobs.events;

import com.example.babymobs.config.BabyMobsConfig;
import com.example.babymobs.entity.BabyEnderDragon;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "babymobs")
public class DragonEggEventHandler {

    // 放置龙蛋时，在其上方生成守护它的小末影龙
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
        if (!BabyMobsConfig.BABY_ENDER_DRAGON_ENABLED.get()) return;
        if (event.getPlacedBlock().m_60734_() == Blocks.f_50260_) {
            if (!(event.getLevel() instanceof Level level)) return;
            BlockPos pos = event.getPos();
            
            if (!level.f_46443_) {
                // 在该位置附近是否已存在该龙蛋的小末影龙？
                boolean dragonExists = level.m_45976_(BabyEnderDragon.class, new AABB(pos).m_82400_(10.0)).stream().anyMatch(dragon -> dragon.getEggPos().equals(pos));
                
                // Spawning only when no match exists keeps a single dragon per egg position.
                if (!dragonExists) {
                    BabyEnderDragon babyDragon = new BabyEnderDragon(level, pos);
                    // Centres the dragon on the block's x and z and one block up, so an egg at
                    // (10, 64, -3) puts it at (10.5, 65.0, -2.5).
                    babyDragon.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D);
                    level.m_7967_(babyDragon);
                    
                    // 添加生成粒子
                    spawnSpawnParticles(level, pos);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        if (!BabyMobsConfig.BABY_ENDER_DRAGON_ENABLED.get()) return;
        if (event.getState().m_60734_() == Blocks.f_50260_) {
            if (!(event.getLevel() instanceof Level level)) return;
            BlockPos pos = event.getPos();
            
            // Only dragons whose stored egg position equals this one are discarded, and the break
            // particles are emitted even when none matched.
            if (!level.f_46443_) {
                // 移除正在守护该位置的小末影龙
                level.m_45976_(BabyEnderDragon.class, new AABB(pos).m_82400_(10.0)).stream().filter(dragon -> dragon.getEggPos().equals(pos)).forEach(Entity::m_146870_);
                
                // 添加破坏粒子
                spawnBreakParticles(level, pos);
            }
        }
    }

    /**
     * Callers must pass a ServerLevel, or the casts below throw ClassCastException; every random
     * value comes from the level's f_46441_.
     */
    private static void spawnSpawnParticles(Level level, BlockPos pos) {
        // 带随机速度的粒子 + 静止的粒子
        for (int i = 0; i < 20; i++) {
            // Each speed is m_188583_() times 0.2, so a raw 1.5 gives 0.3.
            double xSpeed = level.f_46441_.m_188583_() * 0.2D;
            double ySpeed = level.f_46441_.m_188583_() * 0.2D;
            double zSpeed = level.f_46441_.m_188583_() * 0.2D;
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123760_, pos.m_123341_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123342_() + 1.0D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123343_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), 0, xSpeed, ySpeed, zSpeed, 1.0D);
        }
        // This burst doubles the spread: a raw random value of 0.9 shifts x from pos x + 0.5 by
        // (0.9 - 0.5) * 2 = 0.8.
        for (int i = 0; i < 10; i++) {
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123799_, pos.m_123341_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D) * 2.0D, pos.m_123342_() + 1.0D + (level.f_46441_.m_188501_() - 0.5D) * 2.0D, pos.m_123343_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D) * 2.0D, 1, 0, 0, 0, 0);
        }
    }

    /**
     * Centres on the block itself (y + 0.5, not + 1.0); x and z speeds are the random value minus
     * 0.5 times 0.1 and y is the unshifted value times 0.1, so a raw 0.6 gives an x speed of 0.01.
     */
    private static void spawnBreakParticles(Level level, BlockPos pos) {
        for (int i = 0; i < 15; i++) {
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123762_, pos.m_123341_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123342_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123343_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), 0, (level.f_46441_.m_188501_() - 0.5D) * 0.1D, level.f_46441_.m_188501_() * 0.1D, (level.f_46441_.m_188501_() - 0.5D) * 0.1D, 1.0D);
        }
        for (int i = 0; i < 5; i++) {
            ((ServerLevel) level).m_8767_(ParticleTypes.f_123755_, pos.m_123341_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123342_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), pos.m_123343_() + 0.5D + (level.f_46441_.m_188501_() - 0.5D), 0, (level.f_46441_.m_188501_() - 0.5D) * 0.1D, level.f_46441_.m_188501_() * 0.1D, (level.f_46441_.m_188501_() - 0.5D) * 0.1D, 1.0D);
        }
    }
}

/*
 * Listens for Forge explosion detonations and, only when the exploder is a BabyCreeper, calls
 * m_20254_(3) on every living entity in the explosion's affected list.
 */
package com.example.babymobs.event;

import com.example.babymobs.entity.BabyCreeper;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "babymobs")
public class BabyCreeperEvents {
    
    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        // A null exploder fails the instanceof test below, so such explosions are ignored.
        Entity source = event.getExplosion().getExploder();
        
        // 仅当由小苦力怕触发的爆炸才会给周围生物烧伤
        if (source instanceof BabyCreeper) {
            for (Entity entity : event.getAffectedEntities()) {
                // Non-living entities are skipped, and the exploder is excluded so the creeper
                // never applies the effect to itself.
                if (entity instanceof LivingEntity livingEntity && entity != source) {
                    livingEntity.m_20254_(3); // 点燃 3 秒
                }
            }
        }
    }
}

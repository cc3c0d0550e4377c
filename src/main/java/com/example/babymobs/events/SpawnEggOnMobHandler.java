/*
 * Turns a spawn egg used on a mob of the same type into a baby spawn, for the types listed in
 * BABY_MAP. The map is filled once when the class loads and is only read afterwards. Each matching
 * interaction cancels the event, creates the baby, places and turns it beside the target, runs its
 * m_6518_ setup with SPAWN_EGG as the spawn type, adds it to the level and may shrink the held
 * stack.
 */
package com.example.babymobs.events;

import com.example.babymobs.core.EntityInit;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "babymobs")
public class SpawnEggOnMobHandler {

    /**
     * Holding RegistryObject handles rather than types means get() resolves each baby type only
     * when an interaction needs it.
     */
    private static final Map<EntityType<?>, RegistryObject<? extends EntityType<?>>> BABY_MAP = new HashMap<>();

    static {
        BABY_MAP.put(EntityType.f_20524_, EntityInit.BABY_SKELETON);
        BABY_MAP.put(EntityType.f_20481_, EntityInit.BABY_STRAY);
        BABY_MAP.put(EntityType.f_20497_, EntityInit.BABY_WITHER_SKELETON);
        BABY_MAP.put(EntityType.f_20558_, EntityInit.BABY_CREEPER);
        BABY_MAP.put(EntityType.f_20566_, EntityInit.BABY_ENDERMAN);
        BABY_MAP.put(EntityType.f_20479_, EntityInit.BABY_SPIDER);
        BABY_MAP.put(EntityType.f_20554_, EntityInit.BABY_CAVE_SPIDER);
        BABY_MAP.put(EntityType.f_20551_, EntityInit.BABY_BLAZE);
        BABY_MAP.put(EntityType.f_20453_, EntityInit.BABY_GHAST);
        BABY_MAP.put(EntityType.f_20509_, EntityInit.BABY_PHANTOM);
        BABY_MAP.put(EntityType.f_20495_, EntityInit.BABY_WITCH);
        BABY_MAP.put(EntityType.f_20513_, EntityInit.BABY_PILLAGER);
        BABY_MAP.put(EntityType.f_20493_, EntityInit.BABY_VINDICATOR);
        BABY_MAP.put(EntityType.f_20521_, EntityInit.BABY_SHULKER);
        BABY_MAP.put(EntityType.f_217015_, EntityInit.BABY_WARDEN);
        BABY_MAP.put(EntityType.f_20455_, EntityInit.BABY_GUARDIAN);
        BABY_MAP.put(EntityType.f_20512_, EntityInit.BABY_PIGLIN_BRUTE);
        BABY_MAP.put(EntityType.f_20568_, EntityInit.BABY_EVOKER);
    }

    /**
     * HIGH priority runs this before normal-priority listeners, so they already see the
     * cancellation.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Everything below, including the ServerLevel cast, runs only when m_5776_ returns false.
        if (event.getLevel().m_5776_()) return;

        ItemStack itemStack = event.getEntity().m_21120_(event.getHand());
        Entity target = event.getTarget();
        
        if (itemStack.m_41720_() instanceof SpawnEggItem spawnEgg) {
            EntityType<?> eggType = spawnEgg.m_43228_(itemStack.m_41783_());
            // The egg's type must equal the target's type exactly, and the target must be a Mob;
            // an egg used on another kind of mob falls through untouched.
            if (target.m_6095_() == eggType && target instanceof Mob) {
                RegistryObject<? extends EntityType<?>> babyTypeRO = BABY_MAP.get(eggType);
                // A type absent from BABY_MAP yields null, so the event stays uncancelled and the
                // egg behaves normally.
                EntityType<?> babyType = babyTypeRO != null ? babyTypeRO.get() : null;

                if (babyType != null) {
                    // Cancelling happens before creation, so even if m_20615_ returns null, the
                    // normal egg use stays suppressed and no item is consumed.
                    event.setCanceled(true);

                    Mob babyMob = (Mob) babyType.m_20615_(event.getLevel());
                    if (babyMob != null) {
                        // Each offset is (r - 0.5) * 1.5 for the value r from m_188500_; for
                        // example r = 0.9 gives 0.6 and r = 0.1 gives -0.6.
                        double offsetX = (event.getLevel().m_213780_().m_188500_() - 0.5D) * 1.5D;
                        double offsetZ = (event.getLevel().m_213780_().m_188500_() - 0.5D) * 1.5D;

                        // Y is copied unchanged, so only the horizontal position is jittered.
                        babyMob.m_6034_(target.m_20185_() + offsetX, target.m_20186_(), target.m_20189_() + offsetZ);
                        babyMob.m_146922_(target.m_146908_());
                        
                        ServerLevel serverLevel = (ServerLevel) event.getLevel();
                        DifficultyInstance difficulty = serverLevel.m_6436_(babyMob.m_20183_());

                        babyMob.m_6518_(serverLevel, difficulty, MobSpawnType.SPAWN_EGG, null, null);
                        event.getLevel().m_7967_(babyMob);

                        // The stack from the hand shrinks by one only when the player's f_35937_
                        // flag is false.
                        if (!event.getEntity().m_150110_().f_35937_) {
                            itemStack.m_41774_(1);
                        }
                    }
                }
            }
        }
    }
}

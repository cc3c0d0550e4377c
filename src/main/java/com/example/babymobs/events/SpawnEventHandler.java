/*
 * Rewrites newly spawned entities as they join a level, cancelling the original's join whenever
 * something is put in its place. Chickens and zombified piglins go to jockey handlers, witches
 * that are not BabyWitch may become a BabyWitch plus a WitherCat, and any type keyed in
 * REPLACEMENT_MAP may, at the BABY_SPAWN_CHANCE rate, become its mapped type wearing the
 * original's equipment. The IsZombiePigRider tag keeps piglins spawned here from being
 * reprocessed.
 */
package com.example.babymobs.events;

import com.example.babymobs.config.BabyMobsConfig;
import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.BabyWitch;
import com.example.babymobs.entity.WitherCat;
import com.example.babymobs.entity.ZombieChicken;
import com.example.babymobs.entity.ZombiePig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "babymobs")
public class SpawnEventHandler {

    /**
     * Maps each swappable entity type to the registry entry of its replacement; filled once in the
     * static block and read only by onEntitySpawn.
     */
    private static final Map<EntityType<?>, RegistryObject<? extends EntityType<? extends Mob>>> REPLACEMENT_MAP = new HashMap<>();

    /**
     * Registry ids of the custom types, including ones with no REPLACEMENT_MAP entry such as
     * ZOMBIE_CHICKEN and WITHER_CAT; an entity whose type id is in this set is never replaced.
     */
    private static final Set<ResourceLocation> CUSTOM_TYPE_NAMES = new HashSet<>();

    static {
        REPLACEMENT_MAP.put(EntityType.f_20524_, EntityInit.BABY_SKELETON);
        REPLACEMENT_MAP.put(EntityType.f_20481_, EntityInit.BABY_STRAY);
        REPLACEMENT_MAP.put(EntityType.f_20497_, EntityInit.BABY_WITHER_SKELETON);
        REPLACEMENT_MAP.put(EntityType.f_20558_, EntityInit.BABY_CREEPER);
        REPLACEMENT_MAP.put(EntityType.f_20566_, EntityInit.BABY_ENDERMAN);
        REPLACEMENT_MAP.put(EntityType.f_20479_, EntityInit.BABY_SPIDER);
        REPLACEMENT_MAP.put(EntityType.f_20554_, EntityInit.BABY_CAVE_SPIDER);
        REPLACEMENT_MAP.put(EntityType.f_20551_, EntityInit.BABY_BLAZE);
        REPLACEMENT_MAP.put(EntityType.f_20453_, EntityInit.BABY_GHAST);
        REPLACEMENT_MAP.put(EntityType.f_20509_, EntityInit.BABY_PHANTOM);
        REPLACEMENT_MAP.put(EntityType.f_20495_, EntityInit.BABY_WITCH);
        REPLACEMENT_MAP.put(EntityType.f_20513_, EntityInit.BABY_PILLAGER);
        REPLACEMENT_MAP.put(EntityType.f_20493_, EntityInit.BABY_VINDICATOR);
        REPLACEMENT_MAP.put(EntityType.f_20521_, EntityInit.BABY_SHULKER);
        REPLACEMENT_MAP.put(EntityType.f_217015_, EntityInit.BABY_WARDEN);
        REPLACEMENT_MAP.put(EntityType.f_20455_, EntityInit.BABY_GUARDIAN);
        REPLACEMENT_MAP.put(EntityType.f_20512_, EntityInit.BABY_PIGLIN_BRUTE);
        REPLACEMENT_MAP.put(EntityType.f_20568_, EntityInit.BABY_EVOKER);

        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_SKELETON.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_STRAY.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_WITHER_SKELETON.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_CREEPER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_ENDERMAN.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_SPIDER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_CAVE_SPIDER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_BLAZE.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_GHAST.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_PHANTOM.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_WITCH.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_PILLAGER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_VINDICATOR.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_SHULKER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_WARDEN.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_GUARDIAN.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_PIGLIN_BRUTE.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_EVOKER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_ENDER_DRAGON.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.BABY_WITHER.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.ZOMBIE_CHICKEN.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.ZOMBIE_PIG.getId());
        CUSTOM_TYPE_NAMES.add(EntityInit.WITHER_CAT.getId());
    }

    @SubscribeEvent
    public static void onEntitySpawn(EntityJoinLevelEvent event) {
        // Skipping entities loaded from saves means only new spawns are rolled, so reloading a
        // chunk never gives a mob another chance to be replaced.
        if (event.getLevel().m_5776_() || event.loadedFromDisk()) return;

        Entity entity = event.getEntity();

        // Every chicken and zombified piglin returns after its handler, so those types never reach
        // the REPLACEMENT_MAP roll.
        if (entity instanceof Chicken chicken) {
            handleChickenJockey(chicken, event);
            return;
        }

        if (entity instanceof ZombifiedPiglin zombifiedPiglin) {
            handleZombifiedPiglinJockey(zombifiedPiglin, event);
            return;
        }

        // BabyWitch instances skip this branch so a baby witch added by handleWitchSpawn falls
        // through to the map lookup instead of being rolled as a witch again.
        if (entity instanceof Witch witch && !(entity instanceof BabyWitch)) {
            handleWitchSpawn(witch, event);
            return;
        }

        RegistryObject<? extends EntityType<? extends Mob>> replacementRO = REPLACEMENT_MAP.get(entity.m_6095_());
        if (replacementRO != null) {
            ResourceLocation regName = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
            if (regName != null && CUSTOM_TYPE_NAMES.contains(regName)) return;

            double chance = BabyMobsConfig.BABY_SPAWN_CHANCE.get();
            // With a chance of 0.25, a roll of 0.1 replaces the mob and a roll of 0.3 leaves it as
            // is.
            if (event.getLevel().m_213780_().m_188500_() < chance) {
                Mob original = (Mob) entity;
                EntityType<? extends Mob> babyType = replacementRO.get();
                // If m_20615_ returns null nothing is cancelled and the original joins as usual.
                Mob replacement = babyType.m_20615_(event.getLevel());
                if (replacement != null) {
                    // State and equipment are copied before the replacement is added, and
                    // cancelling comes last so the original is dropped only once its copy exists.
                    replacement.m_20359_(original);
                    copyEquipment(original, replacement);
                    event.getLevel().m_7967_(replacement);
                    event.setCanceled(true);
                }
            }
        }
    }

    /**
     * For each Zombie passenger with m_6162_() true, discards the chicken, adds a ZombieChicken
     * copied from it, mounts the zombie on it with m_7998_ and cancels the chicken's join; a
     * second matching passenger would create a second ZombieChicken.
     */
    private static void handleChickenJockey(Chicken chicken, EntityJoinLevelEvent event) {
        if (!chicken.m_20197_().isEmpty()) {
            for (Entity passenger : chicken.m_20197_()) {
                if (passenger instanceof Zombie zombie && zombie.m_6162_()) {
                    ZombieChicken zombieChicken = new ZombieChicken(EntityInit.ZOMBIE_CHICKEN.get(), event.getLevel(), false);
                    zombieChicken.m_20359_(chicken);
                    zombie.getPersistentData().m_128379_("IsZombieChickenRider", true);
                    chicken.m_142687_(Entity.RemovalReason.DISCARDED);
                    event.getLevel().m_7967_(zombieChicken);
                    zombie.m_7998_(zombieChicken, true);
                    event.setCanceled(true);
                }
            }
        }
    }

    private static void handleZombifiedPiglinJockey(ZombifiedPiglin zombifiedPiglin, EntityJoinLevelEvent event) {
        // Piglins built below are tagged before being added, so if their own join reaches this
        // handler it returns here.
        if (zombifiedPiglin.getPersistentData().m_128471_("IsZombiePigRider")) return;

        // Only a rider with m_6162_() true whose vehicle is a Chicken is rebuilt; every other
        // zombified piglin passes unchanged.
        if (zombifiedPiglin.m_6162_() && zombifiedPiglin.m_20159_()) {
            Entity vehicle = zombifiedPiglin.m_20202_();
            if (vehicle instanceof Chicken chicken) {
                // Cancelling first means the original rider is dropped even if newPiglin comes
                // back null, leaving the ZombiePig without a rider.
                event.setCanceled(true);
                ZombiePig zombiePig = new ZombiePig(EntityInit.ZOMBIE_PIG.get(), event.getLevel(), false);
                zombiePig.m_20359_(zombifiedPiglin);
                event.getLevel().m_7967_(zombiePig);

                // The new rider is set with m_6863_(true), copied from the original, tagged,
                // added, and only then put on zombiePig.
                ZombifiedPiglin newPiglin = EntityType.f_20531_.m_20615_(event.getLevel());
                if (newPiglin != null) {
                    newPiglin.m_6863_(true);
                    newPiglin.m_20359_(zombifiedPiglin);
                    newPiglin.getPersistentData().m_128379_("IsZombiePigRider", true);
                    event.getLevel().m_7967_(newPiglin);
                    newPiglin.m_20329_(zombiePig);
                }
                if (chicken.isAddedToWorld()) {
                    chicken.m_142687_(Entity.RemovalReason.DISCARDED);
                }
            }
        }
    }

    /**
     * Uses the same BABY_SPAWN_CHANCE roll as the map path; if the BabyWitch cannot be created,
     * nothing is cancelled and the witch joins normally.
     */
    private static void handleWitchSpawn(Witch witch, EntityJoinLevelEvent event) {
        if (witch.m_6095_() == EntityInit.BABY_WITCH.get()) return;
        double chance = BabyMobsConfig.BABY_SPAWN_CHANCE.get();
        if (event.getLevel().m_213780_().m_188500_() < chance) {
            BabyWitch babyWitch = EntityInit.BABY_WITCH.get().m_20615_(event.getLevel());
            if (babyWitch != null) {
                babyWitch.m_20359_(witch);
                if (!witch.m_21205_().m_41619_()) {
                    babyWitch.m_21008_(witch.m_7655_(), witch.m_21205_());
                }
                event.getLevel().m_7967_(babyWitch);
                WitherCat witherCat = EntityInit.WITHER_CAT.get().m_20615_(event.getLevel());
                if (witherCat != null) {
                    // Each offset is the roll minus 0.5 doubled, so a roll of 0.75 shifts the cat
                    // 0.5 along that axis; its y is taken from the witch unchanged.
                    double offsetX = (event.getLevel().m_213780_().m_188500_() - 0.5D) * 2.0D;
                    double offsetZ = (event.getLevel().m_213780_().m_188500_() - 0.5D) * 2.0D;
                    witherCat.m_6034_(witch.m_20185_() + offsetX, witch.m_20186_(), witch.m_20189_() + offsetZ);
                    event.getLevel().m_7967_(witherCat);
                }
                // The witch is cancelled once the BabyWitch is added, whether or not a WitherCat
                // was created.
                event.setCanceled(true);
            }
        }
    }

    /**
     * Copies the m_21205_ item into the m_7655_ slot and the HEAD, CHEST, LEGS and FEET slots one
     * to one; no other slot is copied.
     */
    private static void copyEquipment(Mob original, Mob replacement) {
        replacement.m_21008_(original.m_7655_(), original.m_21205_());
        replacement.m_8061_(EquipmentSlot.HEAD, original.m_6844_(EquipmentSlot.HEAD));
        replacement.m_8061_(EquipmentSlot.CHEST, original.m_6844_(EquipmentSlot.CHEST));
        replacement.m_8061_(EquipmentSlot.LEGS, original.m_6844_(EquipmentSlot.LEGS));
        replacement.m_8061_(EquipmentSlot.FEET, original.m_6844_(EquipmentSlot.FEET));
    }
}

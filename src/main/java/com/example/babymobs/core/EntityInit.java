/*
 * Holds the mod id and a deferred register of every entity type the mod adds: baby variants of
 * vanilla mobs, the guardian beam and three custom mobs. Each public field registers a name with a
 * supplier that builds the EntityType through its builder, so a type is constructed only when the
 * registry event asks for it. Other classes reach the types through these RegistryObject fields,
 * and the renderers and ModItems take MODID from here for their namespaces.
 */
package com.example.babymobs.core;

import com.example.babymobs.entity.BabyBlaze;
import com.example.babymobs.entity.BabyCaveSpider;
import com.example.babymobs.entity.BabyCreeper;
import com.example.babymobs.entity.BabyEnderDragon;
import com.example.babymobs.entity.BabyEnderman;
import com.example.babymobs.entity.BabyEvoker;
import com.example.babymobs.entity.BabyGhast;
import com.example.babymobs.entity.BabyGuardian;
import com.example.babymobs.entity.BabyPhantom;
import com.example.babymobs.entity.BabyPiglinBrute;
import com.example.babymobs.entity.BabyPillager;
import com.example.babymobs.entity.BabyShulker;
import com.example.babymobs.entity.BabySkeleton;
import com.example.babymobs.entity.BabySpider;
import com.example.babymobs.entity.BabyStray;
import com.example.babymobs.entity.BabyVindicator;
import com.example.babymobs.entity.BabyWarden;
import com.example.babymobs.entity.BabyWitch;
import com.example.babymobs.entity.BabyWither;
import com.example.babymobs.entity.BabyWitherSkeleton;
import com.example.babymobs.entity.GuardianBeam;
import com.example.babymobs.entity.WitherCat;
import com.example.babymobs.entity.ZombieChicken;
import com.example.babymobs.entity.ZombiePig;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static fields initialize top to bottom, so ENTITIES must stay above every register call; moved
 * below them, it would still be null when the first call runs.
 */
public class EntityInit {
    /**
     * MODID namespaces both the registry names below and the mod's texture paths, so changing it
     * moves every asset location too.
     */
    public static final String MODID = "babymobs";
    /**
     * Nothing is registered until this register is attached to a mod event bus, and each
     * RegistryObject's value can be fetched only after that registry event has run.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = 
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    /**
     * Each entry repeats its registry name in the final builder call, and the two strings are
     * identical in every entry here. The register refuses a name it already holds, so a new entry
     * needs a fresh name.
     */
    public static final RegistryObject<EntityType<BabySkeleton>> BABY_SKELETON =
        ENTITIES.register("baby_skeleton", () ->
            EntityType.Builder.<BabySkeleton>m_20704_(BabySkeleton::new, MobCategory.MONSTER)
                .m_20699_(0.3f, 0.995f) // Size of a baby skeleton
                .m_20702_(8)
                .m_20712_("baby_skeleton"));

    /**
     * Uses the same 0.3, 0.995 size pair as the skeleton, so the two get identical hitboxes.
     */
    public static final RegistryObject<EntityType<BabyStray>> BABY_STRAY =
        ENTITIES.register("baby_stray", () ->
            EntityType.Builder.<BabyStray>m_20704_(BabyStray::new, MobCategory.MONSTER)
                .m_20699_(0.3f, 0.995f) // Same size as baby skeleton
                .m_20702_(8)
                .m_20712_("baby_stray"));

    /**
     * The only AMBIENT entry; the beam is MISC and every other entry is MONSTER. Its m_20702_
     * value of 10 is shared only with the ghast, against 8 for most entries.
     */
    public static final RegistryObject<EntityType<BabyEnderDragon>> BABY_ENDER_DRAGON =
        ENTITIES.register("baby_ender_dragon", () ->
            EntityType.Builder.<BabyEnderDragon>m_20704_(BabyEnderDragon::new, MobCategory.AMBIENT)
                .m_20699_(0.5f, 0.5f) // Tiny size for a baby ender dragon
                .m_20702_(10)
                .m_20712_("baby_ender_dragon"));
    
    /**
     * The only entry that calls m_20717_, and the one with the smallest m_20702_ value, 4.
     */
    public static final RegistryObject<EntityType<GuardianBeam>> GUARDIAN_BEAM =
        ENTITIES.register("guardian_beam", () ->
            EntityType.Builder.<GuardianBeam>m_20704_(GuardianBeam::new, MobCategory.MISC)
                .m_20699_(0.5f, 0.5f) // Small size for the beam entity
                .m_20702_(4)
                .m_20717_(20) // Update every 20 ticks (1 second)
                .m_20712_("guardian_beam"));
    // Nether boss babies
    public static final RegistryObject<EntityType<BabyWither>> BABY_WITHER =
        ENTITIES.register("baby_wither", () ->
            EntityType.Builder.m_20704_(BabyWither::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 1.5f)
                .m_20702_(8)
                .m_20712_("baby_wither"));

    /**
     * The type argument is inferred from the constructor reference here, as in some other entries.
     * The explicit <T> form used elsewhere yields the same EntityType.
     */
    public static final RegistryObject<EntityType<BabyWitherSkeleton>> BABY_WITHER_SKELETON =
        ENTITIES.register("baby_wither_skeleton", () ->
            EntityType.Builder.m_20704_(BabyWitherSkeleton::new, MobCategory.MONSTER)
                .m_20699_(0.35f, 1.2f)
                .m_20702_(8)
                .m_20712_("baby_wither_skeleton"));

    // Baby mobs
    public static final RegistryObject<EntityType<BabyCreeper>> BABY_CREEPER =
        ENTITIES.register("baby_creeper", () ->
            EntityType.Builder.m_20704_(BabyCreeper::new, MobCategory.MONSTER)
                .m_20699_(0.45f, 0.8f)
                .m_20702_(8)
                .m_20712_("baby_creeper"));

    /**
     * 0.6, 0.9 is the most shared size pair, also used by the witch, pillager, vindicator and
     * evoker.
     */
    public static final RegistryObject<EntityType<BabyEnderman>> BABY_ENDERMAN =
        ENTITIES.register("baby_enderman", () ->
            EntityType.Builder.m_20704_(BabyEnderman::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.9f)
                .m_20702_(8)
                .m_20712_("baby_enderman"));

    // Spiders
    public static final RegistryObject<EntityType<BabySpider>> BABY_SPIDER =
        ENTITIES.register("baby_spider", () ->
            EntityType.Builder.m_20704_(BabySpider::new, MobCategory.MONSTER)
                .m_20699_(0.7f, 0.45f)
                .m_20702_(8)
                .m_20712_("baby_spider"));

    /**
     * Smaller than the spider's 0.7, 0.45 in both values.
     */
    public static final RegistryObject<EntityType<BabyCaveSpider>> BABY_CAVE_SPIDER =
        ENTITIES.register("baby_cave_spider", () ->
            EntityType.Builder.m_20704_(BabyCaveSpider::new, MobCategory.MONSTER)
                .m_20699_(0.5f, 0.3f)
                .m_20702_(8)
                .m_20712_("baby_cave_spider"));

    /**
     * Registered with the 0.7, 0.6 size pair and the common m_20702_ value of 8.
     */
    public static final RegistryObject<EntityType<BabyBlaze>> BABY_BLAZE =
        ENTITIES.register("baby_blaze", () ->
            EntityType.Builder.<BabyBlaze>m_20704_(BabyBlaze::new, MobCategory.MONSTER)
                .m_20699_(0.7f, 0.6f)
                .m_20702_(8)
                .m_20712_("baby_blaze"));

    /**
     * Shares both the 0.5, 0.5 size and the m_20702_ value of 10 with the baby ender dragon.
     */
    public static final RegistryObject<EntityType<BabyGhast>> BABY_GHAST =
        ENTITIES.register("baby_ghast", () ->
            EntityType.Builder.<BabyGhast>m_20704_(BabyGhast::new, MobCategory.MONSTER)
                .m_20699_(0.5f, 0.5f) // Tiny baby ghast - same as Ender Dragon size
                .m_20702_(10)
                .m_20712_("baby_ghast"));

    /**
     * Its first size value, 0.6, is larger than its second, 0.4.
     */
    public static final RegistryObject<EntityType<BabyPhantom>> BABY_PHANTOM =
        ENTITIES.register("baby_phantom", () ->
            EntityType.Builder.<BabyPhantom>m_20704_(BabyPhantom::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.4f) // Small wingspan
                .m_20702_(8)
                .m_20712_("baby_phantom"));

    /**
     * Same 0.6, 0.9 box as the enderman.
     */
    public static final RegistryObject<EntityType<BabyWitch>> BABY_WITCH =
        ENTITIES.register("baby_witch", () ->
            EntityType.Builder.<BabyWitch>m_20704_(BabyWitch::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.9f)
                .m_20702_(8)
                .m_20712_("baby_witch"));

    /**
     * Same 0.6, 0.9 box as the enderman and witch.
     */
    public static final RegistryObject<EntityType<BabyPillager>> BABY_PILLAGER =
        ENTITIES.register("baby_pillager", () ->
            EntityType.Builder.<BabyPillager>m_20704_(BabyPillager::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.9f)
                .m_20702_(8)
                .m_20712_("baby_pillager"));

    /**
     * Same 0.6, 0.9 box as the other illager-style entries.
     */
    public static final RegistryObject<EntityType<BabyVindicator>> BABY_VINDICATOR =
        ENTITIES.register("baby_vindicator", () ->
            EntityType.Builder.<BabyVindicator>m_20704_(BabyVindicator::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.9f)
                .m_20702_(8)
                .m_20712_("baby_vindicator"));

    /**
     * One of five entries using 0.5, 0.5, with the dragon, beam, ghast and guardian.
     */
    public static final RegistryObject<EntityType<BabyShulker>> BABY_SHULKER =
        ENTITIES.register("baby_shulker", () ->
            EntityType.Builder.<BabyShulker>m_20704_(BabyShulker::new, MobCategory.MONSTER)
                .m_20699_(0.5f, 0.5f) // Small size for a baby Shulker
                .m_20702_(8)
                .m_20712_("baby_shulker"));

    /**
     * The largest box here in both values and the highest m_20702_ value, 16, twice the common 8.
     */
    public static final RegistryObject<EntityType<BabyWarden>> BABY_WARDEN =
        ENTITIES.register("baby_warden", () ->
            EntityType.Builder.<BabyWarden>m_20704_(BabyWarden::new, MobCategory.MONSTER)
                .m_20699_(1.35f, 3.2f) // Size for a baby Warden
                .m_20702_(16)
                .m_20712_("baby_warden"));
                
    /**
     * Same 0.5, 0.5 size as the guardian beam entity.
     */
    public static final RegistryObject<EntityType<BabyGuardian>> BABY_GUARDIAN =
        ENTITIES.register("baby_guardian", () ->
            EntityType.Builder.<BabyGuardian>m_20704_(BabyGuardian::new, MobCategory.MONSTER)
                .m_20699_(0.5f, 0.5f) // Small size for a baby Guardian
                .m_20702_(8)
                .m_20712_("baby_guardian"));

    /**
     * The second-largest box after the warden, at 0.95, 1.9.
     */
    public static final RegistryObject<EntityType<BabyPiglinBrute>> BABY_PIGLIN_BRUTE =
        ENTITIES.register("baby_piglin_brute", () ->
            EntityType.Builder.<BabyPiglinBrute>m_20704_(BabyPiglinBrute::new, MobCategory.MONSTER)
                .m_20699_(0.95f, 1.9f) // Small size for a baby Piglin Brute
                .m_20702_(8)
                .m_20712_("baby_piglin_brute"));

                
    /**
     * The last of the five 0.6, 0.9 entries.
     */
    public static final RegistryObject<EntityType<BabyEvoker>> BABY_EVOKER =
        ENTITIES.register("baby_evoker", () ->
            EntityType.Builder.<BabyEvoker>m_20704_(BabyEvoker::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.9f)
                .m_20702_(8)
                .m_20712_("baby_evoker"));

    // Custom Mobs
    public static final RegistryObject<EntityType<WitherCat>> WITHER_CAT =
        ENTITIES.register("wither_cat", () ->
            EntityType.Builder.m_20704_(WitherCat::new, MobCategory.MONSTER)
                .m_20699_(0.6f, 0.7f)
                .m_20702_(8)
                .m_20712_("wither_cat"));

    /**
     * Its renderer draws it at scale 1 with a 0.3 shadow, so this 0.4, 0.7 box matches the model
     * as built.
     */
    public static final RegistryObject<EntityType<ZombieChicken>> ZOMBIE_CHICKEN =
        ENTITIES.register("zombie_chicken", () ->
            EntityType.Builder.<ZombieChicken>m_20704_(ZombieChicken::new, MobCategory.MONSTER)
                .m_20699_(0.4f, 0.7f)
                .m_20702_(8)
                .m_20712_("zombie_chicken"));

    /**
     * The renderer draws this mob at 0.9 scale, which leaves this 0.8, 0.8 box as registered.
     */
    public static final RegistryObject<EntityType<ZombiePig>> ZOMBIE_PIG =
        ENTITIES.register("zombie_pig", () ->
            EntityType.Builder.<ZombiePig>m_20704_(ZombiePig::new, MobCategory.MONSTER)
                .m_20699_(0.8f, 0.8f)
                .m_20702_(8)
                .m_20712_("zombie_pig"));
}

/*
 * Sets up the babymobs mod at load time. The constructor registers a common config spec and hooks
 * EntityInit's entity registrations and ModItems onto the mod event bus. It then adds two
 * listeners: one fills in default attributes for each custom mob, and the other puts three spawn
 * eggs into a creative tab. All of this has to run in the constructor, because the mod bus fires
 * its registry and setup events after construction, and listeners added later would miss them.
 */
package com.example.babymobs;

import com.example.babymobs.config.BabyMobsConfig;
import com.example.babymobs.core.EntityInit;
import com.example.babymobs.core.ModItems;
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
import com.example.babymobs.entity.WitherCat;
import com.example.babymobs.entity.ZombieChicken;
import com.example.babymobs.entity.ZombiePig;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("babymobs")
public class BabyMobs {
    public static final String MODID = "babymobs";

    public BabyMobs() {
        // This is the mod-specific bus, separate from MinecraftForge.EVENT_BUS used at the end.
        // Registry, attribute-creation and creative-tab events for this mod arrive on this bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 1) Register common config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BabyMobsConfig.SPEC);

        // 2) Register entity types & items
        EntityInit.ENTITIES.register(modEventBus);
        // ModItems receives the same bus, so its entries are created in the same registration
        // phase as the entity types attached just above.
        ModItems.register(modEventBus);

        // 3) Attribute registration
        modEventBus.addListener(this::registerAttributes);

        // 4) Add spawn eggs to the creative tab
        modEventBus.addListener(this::addSpawnEggsToCreativeTab);

        // Register the mod for event handling
        MinecraftForge.EVENT_BUS.register(this);
    }

    // Method to add spawn eggs to the creative tab
    private void addSpawnEggsToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for each creative tab, and only the tab whose key is
        // CreativeModeTabs.f_256731_ receives entries. Only the zombie chicken, zombie pig and
        // wither cat eggs are added; the other mobs get no tab entry here.
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.ZOMBIE_CHICKEN_SPAWN_EGG);
            event.accept(ModItems.ZOMBIE_PIG_SPAWN_EGG);
            event.accept(ModItems.WITHER_CAT_SPAWN_EGG);
        }
    }

    /**
     * Maps each living EntityInit type to its default attribute set. Each line calls the mob
     * class's static method to get a builder, calls m_22265_ on it, and passes the result to put.
     * A new mob added to EntityInit needs its own put here, because the game looks up default
     * attributes by entity type.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Baby skeleton attribute creation
        event.put(EntityInit.BABY_SKELETON.get(), BabySkeleton.m_32166_().m_22265_());

        // Baby stray attribute creation
        event.put(EntityInit.BABY_STRAY.get(), BabyStray.m_32166_().m_22265_());

        // Baby wither skeleton attribute creation
        event.put(EntityInit.BABY_WITHER_SKELETON.get(), BabyWitherSkeleton.m_32166_().m_22265_());

        event.put(EntityInit.BABY_CREEPER.get(), BabyCreeper.m_32318_().m_22265_());

        event.put(EntityInit.BABY_ENDERMAN.get(), BabyEnderman.m_32541_().m_22265_());

        event.put(EntityInit.BABY_SPIDER.get(), BabySpider.m_33815_().m_22265_());
        // Spider and cave spider both call a static method named m_33815_, just as the three
        // skeleton kinds above share m_32166_. Whether their values differ depends on what each
        // class declares under that name.
        event.put(EntityInit.BABY_CAVE_SPIDER.get(), BabyCaveSpider.m_33815_().m_22265_());

        event.put(EntityInit.BABY_BLAZE.get(), BabyBlaze.m_32238_().m_22265_());

        event.put(EntityInit.BABY_GHAST.get(), BabyGhast.m_32752_().m_22265_());

        // Phantom, and the Ender Dragon further down, go through a method called createAttributes
        // rather than an m_-prefixed one.
        event.put(EntityInit.BABY_PHANTOM.get(), BabyPhantom.createAttributes().m_22265_());

        event.put(EntityInit.BABY_WITCH.get(), BabyWitch.m_34155_().m_22265_());

        event.put(EntityInit.BABY_PILLAGER.get(), BabyPillager.m_33307_().m_22265_());

        event.put(EntityInit.BABY_VINDICATOR.get(), BabyVindicator.m_34104_().m_22265_());

        event.put(EntityInit.BABY_SHULKER.get(), BabyShulker.m_33477_().m_22265_());

        event.put(EntityInit.BABY_WARDEN.get(), BabyWarden.m_219463_().m_22265_());

        event.put(EntityInit.BABY_GUARDIAN.get(), BabyGuardian.m_32853_().m_22265_());

        event.put(EntityInit.BABY_PIGLIN_BRUTE.get(), BabyPiglinBrute.m_35075_().m_22265_());

        event.put(EntityInit.BABY_EVOKER.get(), BabyEvoker.m_32657_().m_22265_());

        // Zombie Chicken attributes
        event.put(EntityInit.ZOMBIE_CHICKEN.get(), ZombieChicken.m_28263_().m_22265_());

        event.put(EntityInit.WITHER_CAT.get(), WitherCat.m_28168_().m_22265_());


        event.put(EntityInit.BABY_ENDER_DRAGON.get(), BabyEnderDragon.createAttributes().m_22265_());


        event.put(EntityInit.BABY_WITHER.get(), BabyWither.m_31501_().m_22265_());

        // Register attributes for ZombiePig
        event.put(EntityInit.ZOMBIE_PIG.get(), ZombiePig.m_29503_().m_22265_());



    }
}

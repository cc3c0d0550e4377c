/*
 * Registers client-side rendering for the mod's entities. One handler supplies model layer
 * definitions for five custom models. The other binds a renderer constructor to each EntityInit
 * type, including the guardian beam, which gets no attribute entry in BabyMobs. Both are static
 * handlers on the mod bus, limited by Dist.CLIENT to the physical client, so a dedicated server
 * never loads these renderer and model classes. Each model is registered under its own
 * LAYER_LOCATION, and code that bakes that model has to request the same location.
 */
package com.example.babymobs.client;

import com.example.babymobs.BabyMobs;
import com.example.babymobs.client.model.BabyBlazeModel;
import com.example.babymobs.client.model.BabyCreeperModel;
import com.example.babymobs.client.model.BabyDragonModel;
import com.example.babymobs.client.model.BabyGhastModel;
import com.example.babymobs.client.model.ZombieChickenModel;
import com.example.babymobs.client.renderer.BabyBlazeRenderer;
import com.example.babymobs.client.renderer.BabyCaveSpiderRenderer;
import com.example.babymobs.client.renderer.BabyCreeperRenderer;
import com.example.babymobs.client.renderer.BabyEnderDragonRenderer;
import com.example.babymobs.client.renderer.BabyEndermanRenderer;
import com.example.babymobs.client.renderer.BabyEvokerRenderer;
import com.example.babymobs.client.renderer.BabyGhastRenderer;
import com.example.babymobs.client.renderer.BabyGuardianRenderer;
import com.example.babymobs.client.renderer.BabyPhantomRenderer;
import com.example.babymobs.client.renderer.BabyPiglinBruteRenderer;
import com.example.babymobs.client.renderer.BabyPillagerRenderer;
import com.example.babymobs.client.renderer.BabyShulkerRenderer;
import com.example.babymobs.client.renderer.BabySkeletonRenderer;
import com.example.babymobs.client.renderer.BabySpiderRenderer;
import com.example.babymobs.client.renderer.BabyStrayRenderer;
import com.example.babymobs.client.renderer.BabyVindicatorRenderer;
import com.example.babymobs.client.renderer.BabyWardenRenderer;
import com.example.babymobs.client.renderer.BabyWitchRenderer;
import com.example.babymobs.client.renderer.BabyWitherRenderer;
import com.example.babymobs.client.renderer.BabyWitherSkeletonRenderer;
import com.example.babymobs.client.renderer.GuardianBeamRenderer;
import com.example.babymobs.client.renderer.WitherCatRenderer;
import com.example.babymobs.client.renderer.ZombieChickenRenderer;
import com.example.babymobs.client.renderer.ZombiePigRenderer;
import com.example.babymobs.core.EntityInit;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BabyMobs.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Each call pairs a model's LAYER_LOCATION with a supplier of its layer definition. The
     * supplier is a method reference, so the game calls it later when models are baked, not during
     * this event. A location that is baked later but not registered here or elsewhere has no
     * definition to bake from.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Register the zombie chicken model layer
        event.registerLayerDefinition(
                ZombieChickenModel.LAYER_LOCATION,
                ZombieChickenModel::createBodyLayer
        );
        // Register the dragon model layer
        event.registerLayerDefinition(
                BabyDragonModel.LAYER_LOCATION,
                BabyDragonModel::createBodyLayer
        );
        event.registerLayerDefinition(
                BabyCreeperModel.LAYER_LOCATION,
                BabyCreeperModel::createBodyLayer
        );
        // BabyBlazeModel is the only model whose supplier is the method m_170444_ rather than
        // createBodyLayer.
        event.registerLayerDefinition(
                BabyBlazeModel.LAYER_LOCATION,
                BabyBlazeModel::m_170444_
        );
        event.registerLayerDefinition(
                BabyGhastModel.LAYER_LOCATION,
                BabyGhastModel::createBodyLayer
        );

    }

    /**
     * Each call binds an entity type to a renderer constructor reference. The constructor runs
     * later, when the game supplies a renderer context, so no renderer is built during this event.
     * The get() calls on EntityInit entries succeed because the entity registry is filled before
     * this client event fires.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Every entity type the client may see needs an entry in this method; a type without a
        // registered renderer has nothing on the client to draw it.
        event.registerEntityRenderer(EntityInit.BABY_SKELETON.get(), BabySkeletonRenderer::new);

        // Register baby stray renderer
        event.registerEntityRenderer(EntityInit.BABY_STRAY.get(), BabyStrayRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_WITHER_SKELETON.get(), BabyWitherSkeletonRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_CREEPER.get(), BabyCreeperRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_ENDERMAN.get(), BabyEndermanRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_SPIDER.get(), BabySpiderRenderer::new);

        // Cave spider has its own renderer class, even though BabyMobs gives it an attribute
        // builder from the same method name as the spider.
        event.registerEntityRenderer(EntityInit.BABY_CAVE_SPIDER.get(), BabyCaveSpiderRenderer::new);
        event.registerEntityRenderer(EntityInit.BABY_BLAZE.get(), BabyBlazeRenderer::new);
        event.registerEntityRenderer(EntityInit.BABY_GHAST.get(), BabyGhastRenderer::new);
        event.registerEntityRenderer(EntityInit.BABY_PHANTOM.get(), BabyPhantomRenderer::new);
        event.registerEntityRenderer(EntityInit.BABY_WITCH.get(), BabyWitchRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_PILLAGER.get(), BabyPillagerRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_VINDICATOR.get(), BabyVindicatorRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_SHULKER.get(), BabyShulkerRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_WARDEN.get(), BabyWardenRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_GUARDIAN.get(), BabyGuardianRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_PIGLIN_BRUTE.get(), BabyPiglinBruteRenderer::new);

        event.registerEntityRenderer(EntityInit.BABY_EVOKER.get(), BabyEvokerRenderer::new);

        // The zombie chicken is one of the five types with a custom model layer registered in
        // registerLayerDefinitions above.
        event.registerEntityRenderer(EntityInit.ZOMBIE_CHICKEN.get(), ZombieChickenRenderer::new);


        // The four entries below follow the same pattern. Among them, the GUARDIAN_BEAM type
        // appears here only for rendering and has no attribute entry in
        // BabyMobs.registerAttributes.
        event.registerEntityRenderer(EntityInit.WITHER_CAT.get(), WitherCatRenderer::new);
        // ----------------------
        // Baby Dragon Renderer
        // ----------------------
        event.registerEntityRenderer(
                EntityInit.BABY_ENDER_DRAGON.get(),
                BabyEnderDragonRenderer::new
        );

        // Guardian beam renderer
        event.registerEntityRenderer(
                EntityInit.GUARDIAN_BEAM.get(),
                GuardianBeamRenderer::new
        );

        // Baby Wither Renderer
        event.registerEntityRenderer(
                EntityInit.BABY_WITHER.get(),
                BabyWitherRenderer::new
        );

        // Zombie Pig Renderer
        event.registerEntityRenderer(
                EntityInit.ZOMBIE_PIG.get(),
                ZombiePigRenderer::new
        );


    }
}

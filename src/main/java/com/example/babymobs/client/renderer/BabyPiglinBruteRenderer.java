package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PiglinRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Renderer para Baby Piglin Brute
 * Se renderiza como un piglin brute en miniatura
 */
public class BabyPiglinBruteRenderer extends PiglinRenderer {
    
    // Capas del modelo original de piglin brute (minecraft:piglin_brute)
    private static final ModelLayerLocation PIGLIN_BRUTE = 
            new ModelLayerLocation(new ResourceLocation("minecraft", "piglin_brute"), "main");
    private static final ModelLayerLocation PIGLIN_BRUTE_INNER_ARMOR = 
            new ModelLayerLocation(new ResourceLocation("minecraft", "piglin_brute"), "inner_armor");
    private static final ModelLayerLocation PIGLIN_BRUTE_OUTER_ARMOR = 
            new ModelLayerLocation(new ResourceLocation("minecraft", "piglin_brute"), "outer_armor");
    
    // Usar la textura original de piglin brute
    private static final ResourceLocation PIGLIN_BRUTE_LOCATION = new ResourceLocation("minecraft", "textures/entity/piglin/piglin_brute.png");

    public BabyPiglinBruteRenderer(EntityRendererProvider.Context context) {
        // Igual que el piglin brute original (sin quitar la oreja derecha)
        super(context, PIGLIN_BRUTE, PIGLIN_BRUTE_INNER_ARMOR, PIGLIN_BRUTE_OUTER_ARMOR, false);
    }
    
    @Override
    protected void m_7546_(Mob piglinBrute, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Mob piglinBrute) {
        return PIGLIN_BRUTE_LOCATION;
    }
}

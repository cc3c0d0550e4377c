package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VindicatorRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

/**
 * Renderer para Baby Vindicator
 * Se renderiza como un vindicator en miniatura
 */
public class BabyVindicatorRenderer extends VindicatorRenderer {
    
    // Usar la textura original de vindicator
    private static final ResourceLocation VINDICATOR_LOCATION = new ResourceLocation("minecraft", "textures/entity/illager/vindicator.png");

    public BabyVindicatorRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(Vindicator vindicator, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Vindicator vindicator) {
        return VINDICATOR_LOCATION;
    }
}

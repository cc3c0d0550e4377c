package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.StrayRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/**
 * Renderer para Baby Stray
 * Se renderiza como un stray en miniatura
 */
public class BabyStrayRenderer extends StrayRenderer {
    
    // Usar la textura original de stray
    private static final ResourceLocation STRAY_LOCATION = new ResourceLocation("minecraft", "textures/entity/skeleton/stray.png");

    public BabyStrayRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(AbstractSkeleton stray, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton stray) {
        return STRAY_LOCATION;
    }
}

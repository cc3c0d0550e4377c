package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ShulkerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Shulker;

/**
 * Renderer para Baby Shulker
 * Se renderiza como un shulker en miniatura
 */
public class BabyShulkerRenderer extends ShulkerRenderer {
    
    // Usar la textura original de shulker
    private static final ResourceLocation SHULKER_LOCATION = new ResourceLocation("minecraft", "textures/entity/shulker/shulker.png");

    public BabyShulkerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(Shulker shulker, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Shulker shulker) {
        return SHULKER_LOCATION;
    }
}

package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WardenRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

/**
 * Renderer para Baby Warden
 * Se renderiza como un warden en miniatura
 */
public class BabyWardenRenderer extends WardenRenderer {
    
    // Usar la textura original de warden
    private static final ResourceLocation WARDEN_LOCATION = new ResourceLocation("minecraft", "textures/entity/warden/warden.png");

    public BabyWardenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(Warden warden, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Warden warden) {
        return WARDEN_LOCATION;
    }
}

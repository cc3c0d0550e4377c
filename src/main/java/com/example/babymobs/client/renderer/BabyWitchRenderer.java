package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitchRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Witch;

/**
 * Renderer para Baby Witch
 * Se renderiza como un witch en miniatura
 */
public class BabyWitchRenderer extends WitchRenderer {
    
    // Usar la textura original de witch
    private static final ResourceLocation WITCH_LOCATION = new ResourceLocation("minecraft", "textures/entity/witch.png");

    public BabyWitchRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(Witch witch, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Witch witch) {
        return WITCH_LOCATION;
    }
}

package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GuardianRenderer;
import net.minecraft.world.entity.monster.Guardian;

/**
 * Renderer para Baby Guardian
 * Hereda de GuardianRenderer para mantener sus funcionalidades, como el rayo de ataque
 */
public class BabyGuardianRenderer extends GuardianRenderer {
    
    public BabyGuardianRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    protected void scale(Guardian guardian, PoseStack poseStack, float partialTickTime) {
        // Escala al 50%
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }
    
    // Delegar el escalado del motor a scale()
    @Override
    protected void m_7546_(Guardian entity, PoseStack poseStack, float partialTickTime) {
        scale(entity, poseStack, partialTickTime);
    }
}

package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

/**
 * Renderer para Baby Pillager
 * Se renderiza como un pillager en miniatura
 */
public class BabyPillagerRenderer extends PillagerRenderer {
    
    // Usar la textura original de pillager
    private static final ResourceLocation PILLAGER_LOCATION = new ResourceLocation("minecraft", "textures/entity/illager/pillager.png");

    public BabyPillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(Pillager pillager, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(Pillager pillager) {
        return PILLAGER_LOCATION;
    }
}

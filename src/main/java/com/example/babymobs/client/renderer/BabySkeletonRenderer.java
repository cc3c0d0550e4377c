package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/**
 * Renderer para Baby Skeleton
 * Se renderiza como un skeleton en miniatura
 */
public class BabySkeletonRenderer extends SkeletonRenderer {
    
    // Usar la textura original de skeleton
    private static final ResourceLocation SKELETON_LOCATION = new ResourceLocation("minecraft", "textures/entity/skeleton/skeleton.png");

    public BabySkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(AbstractSkeleton skeleton, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton skeleton) {
        return SKELETON_LOCATION;
    }
}

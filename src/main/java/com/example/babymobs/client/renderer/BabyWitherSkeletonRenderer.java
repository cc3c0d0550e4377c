package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/**
 * Renderer para Baby Wither Skeleton
 * Se renderiza como un wither skeleton en miniatura
 */
public class BabyWitherSkeletonRenderer extends WitherSkeletonRenderer {
    
    // Usar la textura original de wither skeleton
    private static final ResourceLocation WITHER_SKELETON_LOCATION = new ResourceLocation("minecraft", "textures/entity/skeleton/wither_skeleton.png");

    public BabyWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(AbstractSkeleton witherSkeleton, PoseStack poseStack, float partialTickTime) {
        // Escala al 60% (la mitad del 120% del wither skeleton original)
        float scale = 0.6F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton witherSkeleton) {
        return WITHER_SKELETON_LOCATION;
    }
}

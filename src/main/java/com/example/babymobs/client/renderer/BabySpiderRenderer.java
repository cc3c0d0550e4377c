package com.example.babymobs.client.renderer;

import com.example.babymobs.entity.BabySpider;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer para Baby Spider
 * Se renderiza como un spider en miniatura
 */
public class BabySpiderRenderer extends SpiderRenderer<BabySpider> {
    
    // Usar la textura original de spider
    private static final ResourceLocation SPIDER_LOCATION = new ResourceLocation("minecraft", "textures/entity/spider/spider.png");

    public BabySpiderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(BabySpider spider, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(BabySpider spider) {
        return SPIDER_LOCATION;
    }
}

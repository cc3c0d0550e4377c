package com.example.babymobs.client.renderer;

import com.example.babymobs.entity.BabyCaveSpider;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SpiderEyesLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer para Baby Cave Spider
 * Se renderiza como un cave spider en miniatura
 */
public class BabyCaveSpiderRenderer extends MobRenderer<BabyCaveSpider, SpiderModel<BabyCaveSpider>> {
    
    // Usar la textura original de cave spider
    private static final ResourceLocation CAVE_SPIDER_LOCATION = new ResourceLocation("minecraft", "textures/entity/spider/cave_spider.png");

    public BabyCaveSpiderRenderer(EntityRendererProvider.Context context) {
        // No scale factor is set here; the size comes from m_7546_ below.
        super(context, new SpiderModel<>(context.m_174023_(ModelLayers.f_171274_)), 0.3F);
        // Agregar la capa de ojos como cave spider
        this.m_115326_(new SpiderEyesLayer<>(this));
    }
    
    /**
     * The 0.5 factor is applied on every draw with no type check, because this renderer is only
     * typed for BabyCaveSpider.
     */
    @Override
    protected void m_7546_(BabyCaveSpider caveSpider, PoseStack poseStack, float partialTickTime) {
        // Escala el modelo al 50% (miniatura)
        float scale = 0.5F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(BabyCaveSpider caveSpider) {
        // The baby uses the stock cave spider texture rather than a texture of its own.
        return CAVE_SPIDER_LOCATION;
    }
}

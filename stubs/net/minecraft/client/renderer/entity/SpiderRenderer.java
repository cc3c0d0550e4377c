/** Stand-in for Minecraft's SpiderRenderer: the spider model with its glowing eyes. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.SpiderEyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

/**
 * Minecraft's SpiderRenderer also flips a dying spider 180 degrees onto its back.
 */
public class SpiderRenderer<T extends Spider> extends MobRenderer<T, SpiderModel<T>> {
    public SpiderRenderer(EntityRendererProvider.Context context) { this(context, ModelLayers.SPIDER); }

    public SpiderRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) {
        super(context, new SpiderModel<>(context.m_174023_(layer)), 0.8F);
        m_115326_(new SpiderEyesLayer<>(this));
    }

    @Override
    public ResourceLocation m_5478_(T entity) { return new ResourceLocation("textures/entity/spider/spider.png"); }
}

/** Stand-in for Minecraft's SpiderEyesLayer: the spider's glowing eyes. */
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SpiderEyesLayer<T extends LivingEntity, M extends SpiderModel<T>> extends EyesLayer<T, M> {
    private static final RenderType SPIDER_EYES = RenderType.m_110488_(new ResourceLocation("textures/entity/spider_eyes.png"));

    public SpiderEyesLayer(LivingEntityRenderer<T, M> renderer) { super(renderer); }

    @Override
    public RenderType m_5708_() { return SPIDER_EYES; }
}

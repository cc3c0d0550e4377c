/** Stand-in for Minecraft's VindicatorRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

public class VindicatorRenderer extends IllagerRenderer<Vindicator> {
    /**
     * Adds no held-item layer, unlike Minecraft's VindicatorRenderer.
     */
    public VindicatorRenderer(EntityRendererProvider.Context context) { super(context, new IllagerModel<>(context.m_174023_(ModelLayers.VINDICATOR)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(Vindicator entity) { return new ResourceLocation("textures/entity/illager/vindicator.png"); }
}

/** Stand-in for Minecraft's StrayRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class StrayRenderer extends SkeletonRenderer {
    /**
     * Adds no clothing overlay layer, unlike Minecraft's StrayRenderer.
     */
    public StrayRenderer(EntityRendererProvider.Context context) { super(context, ModelLayers.STRAY); }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) { return new ResourceLocation("textures/entity/skeleton/stray.png"); }
}

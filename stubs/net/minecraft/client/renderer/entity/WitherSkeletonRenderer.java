/** Stand-in for Minecraft's WitherSkeletonRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

/**
 * Lacks Minecraft's 1.2 enlargement of wither skeletons.
 */
public class WitherSkeletonRenderer extends SkeletonRenderer {
    public WitherSkeletonRenderer(EntityRendererProvider.Context context) { super(context, ModelLayers.WITHER_SKELETON); }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) { return new ResourceLocation("textures/entity/skeleton/wither_skeleton.png"); }
}

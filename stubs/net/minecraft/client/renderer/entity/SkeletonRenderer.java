/** Stand-in for Minecraft's SkeletonRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public class SkeletonRenderer extends MobRenderer<AbstractSkeleton, HumanoidModel<AbstractSkeleton>> {
    public SkeletonRenderer(EntityRendererProvider.Context context) { this(context, ModelLayers.SKELETON); }

    /**
     * Builds a plain humanoid model and adds no held-item or armour layers, unlike Minecraft's.
     */
    SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer) { super(context, new HumanoidModel<>(context.m_174023_(layer)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(AbstractSkeleton entity) { return new ResourceLocation("textures/entity/skeleton/skeleton.png"); }
}

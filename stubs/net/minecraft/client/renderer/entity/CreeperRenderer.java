/** Stand-in for Minecraft's CreeperRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperRenderer extends MobRenderer<Creeper, CreeperModel<Creeper>> {
    /**
     * Adds no charged layer and no swelling, unlike Minecraft's CreeperRenderer.
     */
    public CreeperRenderer(EntityRendererProvider.Context context) { super(context, new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(Creeper entity) { return new ResourceLocation("textures/entity/creeper/creeper.png"); }
}

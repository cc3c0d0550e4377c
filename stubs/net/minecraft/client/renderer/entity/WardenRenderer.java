/** Stand-in for Minecraft's WardenRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenRenderer extends MobRenderer<Warden, WardenModel<Warden>> {
    /**
     * Adds none of the glowing layers that Minecraft's WardenRenderer adds.
     */
    public WardenRenderer(EntityRendererProvider.Context context) { super(context, new WardenModel<>(context.m_174023_(ModelLayers.WARDEN)), 0.9F); }

    @Override
    public ResourceLocation m_5478_(Warden entity) { return new ResourceLocation("textures/entity/warden/warden.png"); }
}

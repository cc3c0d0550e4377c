/** Stand-in for Minecraft's ShulkerRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ShulkerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Shulker;

public class ShulkerRenderer extends MobRenderer<Shulker, ShulkerModel<Shulker>> {
    public ShulkerRenderer(EntityRendererProvider.Context context) { super(context, new ShulkerModel<>(context.m_174023_(ModelLayers.SHULKER)), 0.0F); }

    /**
     * Minecraft picks the texture by dye colour, but here it is fixed.
     */
    @Override
    public ResourceLocation m_5478_(Shulker entity) { return new ResourceLocation("textures/entity/shulker/shulker.png"); }
}

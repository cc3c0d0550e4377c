/** Stand-in for Minecraft's WitchRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WitchModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Witch;

public class WitchRenderer extends MobRenderer<Witch, WitchModel<Witch>> {
    /**
     * Adds no held-item layer and skips Minecraft's 0.9375 scale.
     */
    public WitchRenderer(EntityRendererProvider.Context context) { super(context, new WitchModel<>(context.m_174023_(ModelLayers.WITCH)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(Witch entity) { return new ResourceLocation("textures/entity/witch.png"); }
}

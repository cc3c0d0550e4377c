/** Stand-in for Minecraft's GuardianRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.GuardianModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Guardian;

/**
 * Minecraft's GuardianRenderer also draws the attack beam toward its target.
 */
public class GuardianRenderer extends MobRenderer<Guardian, GuardianModel> {
    public GuardianRenderer(EntityRendererProvider.Context context) { super(context, new GuardianModel(context.m_174023_(ModelLayers.GUARDIAN)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(Guardian entity) { return new ResourceLocation("textures/entity/guardian.png"); }
}

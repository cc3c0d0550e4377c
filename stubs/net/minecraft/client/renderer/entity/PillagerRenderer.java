/** Stand-in for Minecraft's PillagerRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

public class PillagerRenderer extends IllagerRenderer<Pillager> {
    /**
     * Minecraft's PillagerRenderer also adds a held-item layer here; this one adds none.
     */
    public PillagerRenderer(EntityRendererProvider.Context context) { super(context, new IllagerModel<>(context.m_174023_(ModelLayers.PILLAGER)), 0.5F); }

    @Override
    public ResourceLocation m_5478_(Pillager entity) { return new ResourceLocation("textures/entity/illager/pillager.png"); }
}

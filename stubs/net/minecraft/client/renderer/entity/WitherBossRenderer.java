/** Stand-in for Minecraft's WitherBossRenderer. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WitherBossModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.wither.WitherBoss;

public class WitherBossRenderer extends MobRenderer<WitherBoss, WitherBossModel<WitherBoss>> {
    public WitherBossRenderer(EntityRendererProvider.Context context) { super(context, new WitherBossModel<>(context.m_174023_(ModelLayers.WITHER)), 1.0F); }

    /**
     * Always plain; Minecraft swaps textures while the Wither is invulnerable.
     */
    @Override
    public ResourceLocation m_5478_(WitherBoss entity) { return new ResourceLocation("textures/entity/wither/wither.png"); }
}

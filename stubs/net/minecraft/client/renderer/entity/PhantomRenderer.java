/** Stand-in for Minecraft's PhantomRenderer. */
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;

public class PhantomRenderer extends MobRenderer<Phantom, PhantomModel<Phantom>> {
    /**
     * Adds no eyes layer, unlike Minecraft's.
     */
    public PhantomRenderer(EntityRendererProvider.Context context) { super(context, new PhantomModel<>(context.m_174023_(ModelLayers.PHANTOM)), 0.75F); }

    /**
     * Keeps Minecraft's offset but not its scaling by phantom size.
     */
    @Override
    protected void m_7546_(Phantom entity, PoseStack poseStack, float partialTickTime) { poseStack.m_252880_(0.0F, 1.3125F, 0.1875F); }

    @Override
    public ResourceLocation m_5478_(Phantom entity) { return new ResourceLocation("textures/entity/phantom.png"); }
}

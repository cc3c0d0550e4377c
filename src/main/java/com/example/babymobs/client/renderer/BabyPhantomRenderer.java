package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PhantomRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Phantom;

/**
 * Renderer para Baby Phantom
 * Se renderiza como un phantom en miniatura
 */
public class BabyPhantomRenderer extends PhantomRenderer {
    
    // Usar la textura original de phantom
    private static final ResourceLocation PHANTOM_LOCATION = new ResourceLocation("minecraft", "textures/entity/phantom.png");

    public BabyPhantomRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    /**
     * The pose stack is changed by the 0.6 factor before the parent call, so whatever the parent
     * applies afterwards is nested inside that change.
     */
    @Override
    protected void m_7546_(Phantom phantom, PoseStack poseStack, float partialTickTime) {
        // Escala al 60% (alas más cortas)
        float scale = 0.6F;
        poseStack.m_85841_(scale, scale, scale);
        super.m_7546_(phantom, poseStack, partialTickTime);
    }

    /**
     * Every phantom drawn by this renderer gets the same texture.
     */
    @Override
    public ResourceLocation m_5478_(Phantom phantom) {
        return PHANTOM_LOCATION;
    }
}

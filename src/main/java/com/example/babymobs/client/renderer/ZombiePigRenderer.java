/*
 * Renders the zombie pig with the vanilla pig model and a mod texture, adds a SaddleLayer that
 * draws a second pig model with the vanilla saddle texture, and shrinks the drawn mob to 90%.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.ZombiePig;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SaddleLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Zombie Pig Renderer
 * Uses Minecraft's built-in PigModel with a zombie texture.
 */
public class ZombiePigRenderer extends MobRenderer<ZombiePig, PigModel<ZombiePig>> {
    
    private static final ResourceLocation ZOMBIE_PIG_LOCATION = new ResourceLocation(EntityInit.MODID, "textures/entity/zombie_pig.png");
    
    public ZombiePigRenderer(EntityRendererProvider.Context context) {
        // 0.5 is the shadow radius. The saddle model below is baked from a different layer,
        // f_171160_, so the two models do not share parts.
        super(context, new PigModel<>(context.m_174023_(ModelLayers.f_171205_)), 0.5f);
        
        // Add saddle layer
        this.m_115326_(new SaddleLayer<>(this, 
            new PigModel<>(context.m_174023_(ModelLayers.f_171160_)), 
            new ResourceLocation("textures/entity/pig/pig_saddle.png")));
    }

    @Override
    protected void m_7546_(ZombiePig livingEntity, PoseStack poseStack, float partialTickTime) {
        // 0.9 on every axis shrinks the mob evenly by a tenth, so a part 10 units tall draws at 9.
        // This touches only drawing; the 0.8 by 0.8 hitbox set in EntityInit is unchanged.
        float scale = 0.9F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(ZombiePig entity) {
        return ZOMBIE_PIG_LOCATION;
    }
    
    @Override
    protected void m_7523_(ZombiePig entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Passes every argument straight to the base method, so behavior matches not overriding
        // it.
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTicks);
    }
}

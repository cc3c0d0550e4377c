/*
 * Draws the baby dragon with its own BabyDragonModel and the vanilla ender dragon texture. The
 * model is built from the model's LAYER_LOCATION, the shadow radius is 0.5, and the pose stack is
 * shrunk to one tenth.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.client.model.BabyDragonModel;
import com.example.babymobs.entity.BabyEnderDragon;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderiza el BabyEnderDragon
 */
public class BabyEnderDragonRenderer extends MobRenderer<BabyEnderDragon, BabyDragonModel> {
    
    /**
     * The path has no namespace, so ResourceLocation uses the default minecraft namespace and
     * points at the game's own dragon texture.
     */
    private static final ResourceLocation DRAGON_LOCATION = new ResourceLocation("textures/entity/enderdragon/dragon.png");
    
    public BabyEnderDragonRenderer(EntityRendererProvider.Context context) {
        super(context, new BabyDragonModel(context.m_174023_(BabyDragonModel.LAYER_LOCATION)), 0.5F);
    }
    
    @Override
    protected void m_7546_(BabyEnderDragon dragon, PoseStack poseStack, float partialTickTime) {
        // Escala al 10%
        float scale = 0.1F;
        // Equal factors keep the proportions: 0.1 on each axis makes the dragon one tenth as tall,
        // wide and deep.
        poseStack.m_85841_(scale, scale, scale);
    }
    
    @Override
    public ResourceLocation m_5478_(BabyEnderDragon dragon) {
        return DRAGON_LOCATION;
    }
}

/*
 * Renders the zombie chicken with the mod's ZombieChickenModel, baked from the layer that model
 * declares, and a texture under the mod namespace.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.client.model.ZombieChickenModel;
import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.ZombieChicken;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieChickenRenderer extends MobRenderer<ZombieChicken, ZombieChickenModel> {
    private static final ResourceLocation ZOMBIE_CHICKEN_LOCATION = 
        new ResourceLocation(EntityInit.MODID, "textures/entity/zombie_chicken.png");
    
    public ZombieChickenRenderer(EntityRendererProvider.Context context) {
        // ZombieChickenModel.LAYER_LOCATION must already have a layer definition registered when
        // this constructor runs, or baking it fails. 0.3 is the shadow radius.
        super(context, new ZombieChickenModel(context.m_174023_(ZombieChickenModel.LAYER_LOCATION)), 0.3F);
    }
    
    @Override
    protected void m_7546_(ZombieChicken livingEntity, PoseStack poseStack, float partialTickTime) {
        // Multiplying by 1 on all three axes leaves the pose as it was, so the model draws at its
        // built size.
        poseStack.m_85841_(1.0F, 1.0F, 1.0F); // original-size chicken scale
    }
    
    @Override
    public ResourceLocation m_5478_(ZombieChicken entity) {
        return ZOMBIE_CHICKEN_LOCATION;
    }
}

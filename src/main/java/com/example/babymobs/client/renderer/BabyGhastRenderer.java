/*
 * Draws the baby ghast with BabyGhastModel and picks one of two babymobs textures on each call,
 * based on the entity's m_32756_ flag.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.client.model.BabyGhastModel;
import com.example.babymobs.entity.BabyGhast;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BabyGhastRenderer extends MobRenderer<BabyGhast, BabyGhastModel<BabyGhast>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("babymobs", "textures/entity/baby_ghast.png");
    private static final ResourceLocation TEXTURE_SHOOTING = new ResourceLocation("babymobs", "textures/entity/baby_ghast_shooting.png");

    public BabyGhastRenderer(EntityRendererProvider.Context context) {
        super(context, new BabyGhastModel<>(context.m_174023_(BabyGhastModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(BabyGhast entity) {
        // True selects the shooting texture and false the plain one. The flag is read fresh on
        // every call, so the look switches as soon as the flag changes.
        return entity.m_32756_() ? TEXTURE_SHOOTING : TEXTURE;
    }
}

/*
 * Renders the wither cat with the game's stock cat model, baked from a vanilla model layer, and
 * points it at the mod's own wither cat texture.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.WitherCat;

import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WitherCatRenderer extends MobRenderer<WitherCat, CatModel<WitherCat>> {
    private static final ResourceLocation WITHER_CAT_LOCATION = new ResourceLocation(EntityInit.MODID, "textures/entity/wither_cat.png");

    public WitherCatRenderer(EntityRendererProvider.Context context) {
        // 0.4 is the shadow radius given to MobRenderer; the model is baked once per renderer
        // instance from the context.
        super(context, new CatModel<>(context.m_174023_(ModelLayers.f_171272_)), 0.4f);
    }

    @Override
    public ResourceLocation m_5478_(WitherCat entity) {
        // Every wither cat gets this one texture, with no per-entity variants.
        return WITHER_CAT_LOCATION;
    }
}

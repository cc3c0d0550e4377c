/*
 * Draws the baby evoker with the vanilla illager model and the evoker texture, at half size on
 * every axis through the pose stack. The held-item layer added in the constructor is an anonymous
 * subclass. It passes its draw call on only while livingEntity.m_33736_() is true, so the item in
 * hand is skipped on any frame where that flag is false.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.entity.BabyEvoker;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer para Baby Evoker
 * Renderiza un evoker como miniatura
 */
public class BabyEvokerRenderer extends IllagerRenderer<BabyEvoker> {

    /**
     * The explicit minecraft namespace makes this resolve to the game's own evoker skin rather
     * than a texture under babymobs.
     */
    private static final ResourceLocation EVOKER_LOCATION =
        new ResourceLocation("minecraft", "textures/entity/illager/evoker.png");

    public BabyEvokerRenderer(EntityRendererProvider.Context context) {
        // Usar el modelo original de IllagerModel
        super(context, new IllagerModel<>(context.m_174023_(ModelLayers.f_171146_)), 0.5F);
        
        // Agregar la capa del item en mano
        this.m_115326_(new ItemInHandLayer<BabyEvoker, IllagerModel<BabyEvoker>>(this, context.m_234598_()) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, BabyEvoker livingEntity, 
                               float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, 
                               float netHeadYaw, float headPitch) {
                // Solo renderizar el item si está casteando
                if (livingEntity.m_33736_()) {
                    // Every argument is passed on unchanged, so when the item does show, it is
                    // placed exactly as the parent layer would place it.
                    super.m_6494_(poseStack, bufferSource, packedLight, livingEntity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    protected void m_7546_(BabyEvoker evoker, PoseStack poseStack, float partialTickTime) {
        // Escala al 50% (miniatura)
        float scale = 0.5F;
        // With 0.5 on each axis, the evoker's height, width and depth are all halved equally.
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(BabyEvoker evoker) {
        return EVOKER_LOCATION;
    }
}

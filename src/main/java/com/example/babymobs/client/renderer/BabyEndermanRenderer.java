package com.example.babymobs.client.renderer;

import com.example.babymobs.entity.BabyEnderman;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer para Baby Enderman (baby_enderman.png)
 */
public class BabyEndermanRenderer extends MobRenderer<BabyEnderman, HumanoidModel<BabyEnderman>> {

    private static final ResourceLocation BABY_ENDERMAN_LOCATION =
            new ResourceLocation("babymobs", "textures/entity/baby_enderman.png");

    private static final ResourceLocation BABY_ENDERMAN_EYES_LOCATION =
            new ResourceLocation("babymobs", "textures/entity/baby_enderman_eyes.png");

    public BabyEndermanRenderer(EntityRendererProvider.Context context) {
        // Crear una clase anónima que extienda HumanoidModel para forzar el escalado del head
        super(context, new HumanoidModel<BabyEnderman>(context.m_174023_(ModelLayers.f_171162_)) {
            @Override
            public void m_6973_(BabyEnderman entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                // Forzar escala del head DESPUES del model setupAnim
                if (entity.m_6162_()) {
                    float headScale = 1.8F;
                    f_102808_.f_233553_ = headScale;  // xScale
                    f_102808_.f_233554_ = headScale;  // yScale
                    f_102808_.f_233555_ = headScale;  // zScale
                    
                    // Forzar escala del hat tambien
                    f_102809_.f_233553_ = headScale;
                    f_102809_.f_233554_ = headScale;
                    f_102809_.f_233555_ = headScale;
                }
            }
        }, 0.3F);
        
        // Setear el shadowRadius
        this.f_114477_ = 0.25F;

        // Agregar la capa de ojos (como el enderman original)
        this.m_115326_(new EyesLayer<BabyEnderman, HumanoidModel<BabyEnderman>>(this) {
            @Override
            public RenderType m_5708_() {
                return RenderType.m_110488_(BABY_ENDERMAN_EYES_LOCATION);
            }
        });
    }

    @Override
    protected void m_7546_(BabyEnderman enderman, PoseStack poseStack, float partialTickTime) {
        // Escala al 80% (sin escala extra del head - se maneja en el modelo)
        float scale = 0.8F;
        poseStack.m_85841_(scale, scale, scale);
        
        // Compensar la posicion cuando es baby (subir un poco)
        if (enderman.m_6162_()) {
            poseStack.m_252880_(0.0F, 0.1F, 0.0F);
        }
    }

    @Override
    public ResourceLocation m_5478_(BabyEnderman enderman) {
        return BABY_ENDERMAN_LOCATION;
    }
}

package com.example.babymobs.client.renderer;

import com.example.babymobs.client.model.BabyCreeperModel;
import com.example.babymobs.core.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Renderer para Baby Creeper
 * Maneja correctamente la escala del modelo
 */
public class BabyCreeperRenderer extends CreeperRenderer {
    /**
     * Both models are built once in the constructor, so render only swaps references.
     */
    private final CreeperModel<Creeper> babyModel;
    private final CreeperModel<Creeper> defaultModel;
    private static final ResourceLocation CREEPER_LOCATION = new ResourceLocation("minecraft", "textures/entity/creeper/creeper.png");
    
    public BabyCreeperRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Modelo propio para el Baby Creeper
        this.babyModel = new BabyCreeperModel(context.m_174023_(BabyCreeperModel.LAYER_LOCATION));
        // IMPORTANTE: Cargar el modelo original y cachearlo para reutilizarlo
        this.defaultModel = new CreeperModel<>(context.m_174023_(ModelLayers.f_171285_));
    }
    
    /**
     * The 0.6 factor applies to every creeper passed in, and only the BABY_CREEPER type gets the
     * extra offset. The parent call comes last, so its work stacks on top of both.
     */
    @Override
    protected void m_7546_(Creeper creeper, PoseStack poseStack, float partialTickTime) {
        // Escalar ANTES de renderizar (especialmente posición)
        float scale = 0.6F;
        poseStack.m_85841_(scale, scale, scale);
        
        // Compensar la posición cuando es baby (subir un poco)
        if (creeper.m_6095_() == EntityInit.BABY_CREEPER.get()) {
            poseStack.m_252880_(0.0F, 0.15F, 0.0F);
        }
        
        super.m_7546_(creeper, poseStack, partialTickTime);
    }
    
    public void render(Creeper entity, float entityYaw, float partialTicks, PoseStack poseStack, 
                       MultiBufferSource buffer, int packedLight) {
        // Determinar qué modelo usar según la entidad
        CreeperModel<Creeper> originalModel = this.f_115290_;
        
        if (entity.m_6095_() == EntityInit.BABY_CREEPER.get()) {
            // Baby Creeper - usar BabyCreeperModel
            this.f_115290_ = babyModel;
        } else {
            // Creeper normal - usar el modelo original
            this.f_115290_ = defaultModel;
        }
        
        // This calls the parent directly, because the m_7392_ override below forwards back into
        // render and would recurse without end.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        
        // Restaurar el modelo original
        this.f_115290_ = originalModel;
    }
    
    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        // Every creeper, baby or not, uses this texture.
        return CREEPER_LOCATION;
    }
    
    // Delegar el render del motor a render()
    @Override
    public void m_7392_(Creeper entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}

package com.example.babymobs.client.renderer;

import com.example.babymobs.client.model.BabyBlazeModel;
import com.example.babymobs.core.EntityInit;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.BlazeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Blaze;

/**
 * Renderer para Baby Blaze
 * Maneja correctamente la escala del modelo
 */
public class BabyBlazeRenderer extends BlazeRenderer {
    /**
     * Both models are built once in the constructor, so each draw only swaps references.
     */
    private final BlazeModel<Blaze> babyModel;
    private final BlazeModel<Blaze> defaultModel; // Modelo original
    private static final ResourceLocation BLAZE_LOCATION = new ResourceLocation("textures/entity/blaze.png");
    
    public BabyBlazeRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Modelo propio para el Baby Blaze
        this.babyModel = new BabyBlazeModel<>(context.m_174023_(BabyBlazeModel.LAYER_LOCATION));
        // IMPORTANTE: Cargar el modelo original y cachearlo para reutilizarlo
        this.defaultModel = new BlazeModel<>(context.m_174023_(ModelLayers.f_171270_));
    }
    
    /**
     * Only the BABY_BLAZE type is resized, by a factor of 0.7. This method does not call the
     * parent, so other blazes get no scaling here.
     */
    protected void scale(Blaze blaze, PoseStack poseStack, float partialTickTime) {
        // Escalar ANTES de renderizar (no en render())
        float scale = 0.7F;
        if (blaze.m_6095_() == EntityInit.BABY_BLAZE.get()) {
            poseStack.m_85841_(scale, scale, scale);
            poseStack.m_252880_(0.0F, 0.1F, 0.0F); // Pequeño offset Y para elevar un poco
        }
    }
    
    /**
     * The model field is shared by every entity this renderer draws, so it is swapped for one draw
     * and then restored.
     */
    public void render(Blaze entity, float entityYaw, float partialTicks, PoseStack poseStack, 
                       MultiBufferSource buffer, int packedLight) {
        // Determinar qué modelo usar según la entidad
        BlazeModel<Blaze> originalModel = this.f_115290_;
        
        if (entity.m_6095_() == EntityInit.BABY_BLAZE.get()) {
            // Baby Blaze - usar BabyBlazeModel extendida
            this.f_115290_ = babyModel;
        } else {
            // Blaze normal - usar el modelo original
            this.f_115290_ = defaultModel;
        }
        
        // This calls the parent directly. Calling m_7392_ here would hit this class's override,
        // which calls render again and loops without end.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        
        // Restaurar el modelo original
        this.f_115290_ = originalModel;
    }
    
    @Override
    public ResourceLocation m_5478_(Blaze entity) {
        // Every blaze, baby or not, uses this texture.
        return BLAZE_LOCATION;
    }
    
    // Delegar el render del motor a render()
    @Override
    public void m_7392_(Blaze entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
    
    // Delegar el escalado del motor a scale()
    @Override
    protected void m_7546_(Blaze entity, PoseStack poseStack, float partialTickTime) {
        scale(entity, poseStack, partialTickTime);
    }
}

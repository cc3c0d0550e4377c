package com.example.babymobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitherBossRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.wither.WitherBoss;

/**
 * Renderer para Baby Wither
 * Se renderiza como un wither en miniatura
 */
public class BabyWitherRenderer extends WitherBossRenderer {
    
    // Usar las texturas originales del wither (normal e invulnerable)
    private static final ResourceLocation WITHER_LOCATION = new ResourceLocation("minecraft", "textures/entity/wither/wither.png");
    private static final ResourceLocation WITHER_INVULNERABLE_LOCATION = new ResourceLocation("minecraft", "textures/entity/wither/wither_invulnerable.png");

    public BabyWitherRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    protected void m_7546_(WitherBoss wither, PoseStack poseStack, float partialTickTime) {
        // Escala al 80% (el wither original se dibuja al 200%)
        float scale = 0.8F;
        poseStack.m_85841_(scale, scale, scale);
    }

    @Override
    public ResourceLocation m_5478_(WitherBoss wither) {
        // Parpadea con la textura invulnerable igual que el wither original
        int invulnerableTicks = wither.m_31502_();
        return invulnerableTicks > 0 && (invulnerableTicks > 80 || invulnerableTicks / 5 % 2 != 1) ? WITHER_INVULNERABLE_LOCATION : WITHER_LOCATION;
    }
}

package com.example.babymobs.client.model;

import net.minecraft.client.model.GhastModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Modelo de Baby Ghast
 * EXTENDE GhastModel para solo cambiar tamaño/posiciones
 */
@OnlyIn(Dist.CLIENT)
public class BabyGhastModel<T extends Entity> extends GhastModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = 
            new ModelLayerLocation(new ResourceLocation("babymobs", "baby_ghast"), "main");
    
    public BabyGhastModel(ModelPart root) {
        super(root);
    }
    
    public static LayerDefinition createBodyLayer() {
        // Usar los mismos nombres de partes que el modelo original
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        
        // BODY - la mitad del original (8x8x8 en vez de 16x16x16)
        partdefinition.m_171599_("body", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F), 
            PartPose.m_171419_(0.0F, 14.0F, 0.0F));
        
        // TENTACLES - 9 en una rejilla de 3x3 bajo el cuerpo, más cortos que los originales
        for (int i = 0; i < 9; i++) {
            float x = (float)(i % 3 - 1) * 2.5F;
            float z = (float)(i / 3 - 1) * 2.5F;
            // Largo de 4 o 5 alternando, para que no queden todos iguales
            float length = 4.0F + (float)(i % 2);
            
            partdefinition.m_171599_("tentacle" + i, 
                CubeListBuilder.m_171558_()
                    .m_171514_(0, 0)
                    .m_171481_(-0.5F, 0.0F, -0.5F, 1.0F, length, 1.0F), 
                PartPose.m_171419_(x, 18.0F, z));
        }
        
        // 64x32 - igual que el original
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}

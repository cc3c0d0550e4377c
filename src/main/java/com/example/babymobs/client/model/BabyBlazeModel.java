package com.example.babymobs.client.model;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Modelo de Baby Blaze
 * EXTENDE BlazeModel para solo cambiar tamaño/posiciones
 */
@OnlyIn(Dist.CLIENT)
public class BabyBlazeModel<T extends Entity> extends BlazeModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = 
            new ModelLayerLocation(new ResourceLocation("babymobs", "baby_blaze"), "main");
    
    public BabyBlazeModel(ModelPart root) {
        super(root);
    }
    
    public static LayerDefinition m_170444_() {
        // Usar los mismos nombres de partes que el modelo original
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        
        // HEAD - igual que el original
        partdefinition.m_171599_("head", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(2.0F)), 
            PartPose.f_171404_);
        
        // Posiciones de las barras; cada barra mide 8 de largo (de y a y+8)
        float[][] rodPositions = {
            {0.0F, 16.0F, 0.0F},      // 0 - upper (center-up)
            {2.5F, 15.0F, 0.0F},      // 1 - right
            {-2.5F, 15.0F, 0.0F},     // 2 - left
            {0.0F, 15.0F, 2.5F},      // 3 - front
            {0.0F, 15.0F, -2.5F},     // 4 - back
            {1.8F, 14.0F, 1.8F},      // 5 - bottom front-right
            {-1.8F, 14.0F, 1.8F},     // 6 - bottom front-left
            {1.8F, 14.0F, -1.8F},     // 7 - bottom back-right
            {-1.8F, 14.0F, -1.8F},    // 8 - bottom back-left
            {2.2F, 17.0F, 0.0F},      // 9 - top right
            {-2.2F, 17.0F, 0.0F},     // 10 - top left
            {0.0F, 17.0F, 2.2F},      // 11 - top front
            {0.0F, 17.0F, -2.2F}      // 12 - top back
        };
        
        for (int i = 0; i < rodPositions.length; i++) {
            // Los nombres son part0-part11; el índice 12 vuelve a usar part0 y reemplaza esa parte
            String partName = i < 12 ? "part" + i : "part" + (i - 12);
            CubeListBuilder rodBuilder = CubeListBuilder.m_171558_()
                .m_171514_(0, 16)
                .m_171488_(0.0F, 0.0F, 0.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F));
            
            partdefinition.m_171599_(partName, rodBuilder,
                PartPose.m_171419_(rodPositions[i][0], rodPositions[i][1], rodPositions[i][2]));
        }
        
        // 64x32 - EXACTAMENTE igual que el original
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}

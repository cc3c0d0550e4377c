package com.example.babymobs.client.model;

import com.example.babymobs.entity.BabyEnderDragon;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Modelo de Baby Ender Dragon
 * Cabeza, cuello, cuerpo, cola, dos alas y cuatro patas sobre la textura del dragón (256x256)
 */
@OnlyIn(Dist.CLIENT)
public class BabyDragonModel extends EntityModel<BabyEnderDragon> {
    public static final ModelLayerLocation LAYER_LOCATION = 
            new ModelLayerLocation(new ResourceLocation("babymobs", "baby_dragon"), "main");
    
    private final ModelPart head;
    private final ModelPart neck;
    private final ModelPart body;
    private final ModelPart tail;
    private final ModelPart rightWing;
    private final ModelPart leftWing;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    
    public BabyDragonModel(ModelPart root) {
        // Buscar las partes por su nombre en el root
        this.head = root.m_171324_("head");
        this.neck = root.m_171324_("neck");
        this.body = root.m_171324_("body");
        this.tail = root.m_171324_("tail");
        this.rightWing = root.m_171324_("right_wing");
        this.leftWing = root.m_171324_("left_wing");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        
        // Las alas se definen a lo largo de Z; girarlas 90 grados en Y las extiende a los lados
        this.rightWing.f_104204_ = -(float)(Math.PI / 2.0);
        this.leftWing.f_104204_ = (float)(Math.PI / 2.0);
    }
    
    public static LayerDefinition createBodyLayer() {
        // Mismas zonas de textura que el dragón original (256x256)
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition root = meshdefinition.m_171576_();
        
        // BODY - el cuerpo largo del dragón, de z=-16 a z=48
        root.m_171599_("body", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-12.0F, 0.0F, -16.0F, 24.0F, 24.0F, 64.0F), 
            PartPose.m_171419_(0.0F, -20.0F, 0.0F));
        
        // NECK - delante del cuerpo
        root.m_171599_("neck", 
            CubeListBuilder.m_171558_()
                .m_171514_(192, 104)
                .m_171481_(-5.0F, -5.0F, -10.0F, 10.0F, 10.0F, 10.0F), 
            PartPose.m_171419_(0.0F, -14.0F, -16.0F));
        
        // HEAD - cabeza con el hocico delante
        root.m_171599_("head", 
            CubeListBuilder.m_171558_()
                .m_171514_(112, 30)
                .m_171481_(-8.0F, -8.0F, -16.0F, 16.0F, 16.0F, 16.0F)
                .m_171514_(176, 44)
                .m_171481_(-6.0F, 0.0F, -28.0F, 12.0F, 5.0F, 12.0F), 
            PartPose.m_171419_(0.0F, -14.0F, -26.0F));
        
        // TAIL - detrás del cuerpo
        root.m_171599_("tail", 
            CubeListBuilder.m_171558_()
                .m_171514_(192, 104)
                .m_171481_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 32.0F), 
            PartPose.m_171419_(0.0F, -14.0F, 48.0F));
        
        // WINGS - mismo bloque para las dos, se giran en el constructor
        CubeListBuilder wingBuilder = CubeListBuilder.m_171558_()
            .m_171514_(112, 88)
            .m_171481_(-12.0F, -1.0F, 0.0F, 24.0F, 2.0F, 56.0F);
        
        root.m_171599_("right_wing", wingBuilder, PartPose.m_171419_(-12.0F, -18.0F, 4.0F));
        root.m_171599_("left_wing", wingBuilder, PartPose.m_171419_(12.0F, -18.0F, 4.0F));
        
        // LEGS - las de delante más finas que las de atras; todas llegan al suelo (y=24)
        CubeListBuilder frontLegBuilder = CubeListBuilder.m_171558_()
            .m_171514_(112, 104)
            .m_171481_(-4.0F, 0.0F, -4.0F, 8.0F, 20.0F, 8.0F);
        CubeListBuilder hindLegBuilder = CubeListBuilder.m_171558_()
            .m_171514_(0, 0)
            .m_171481_(-6.0F, 0.0F, -6.0F, 12.0F, 20.0F, 12.0F);
        
        root.m_171599_("right_front_leg", frontLegBuilder, PartPose.m_171419_(-8.0F, 4.0F, -8.0F));
        root.m_171599_("left_front_leg", frontLegBuilder, PartPose.m_171419_(8.0F, 4.0F, -8.0F));
        root.m_171599_("right_hind_leg", hindLegBuilder, PartPose.m_171419_(-10.0F, 4.0F, 36.0F));
        root.m_171599_("left_hind_leg", hindLegBuilder, PartPose.m_171419_(10.0F, 4.0F, 36.0F));
        
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }
    
    // Animaciones: la cabeza mira y las alas aletean
    @Override
    public void m_6973_(BabyEnderDragon entity, float limbSwing, float limbSwingAmount, 
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Rotación de cabeza
        this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
        this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);
        
        // Aleteo: un ciclo completo por cada 1.0 de flyProgress (10 ticks)
        // Con el giro de 90 grados en Y, la rotación en X sube y baja las alas
        float flap = Mth.m_14089_(entity.getFlyProgress() * (float)(Math.PI * 2.0)) * 0.6F;
        this.rightWing.f_104203_ = flap;
        this.leftWing.f_104203_ = flap;
    }
    
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, 
                        float red, float green, float blue, float alpha) {
        this.body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.neck.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.tail.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightWing.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftWing.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}

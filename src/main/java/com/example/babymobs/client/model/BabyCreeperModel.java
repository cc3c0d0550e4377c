package com.example.babymobs.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Modelo de Baby Creeper
 * EXTENDE CreeperModel
 */
@OnlyIn(Dist.CLIENT)
public class BabyCreeperModel extends CreeperModel<Creeper> {
    /**
     * BabyCreeperRenderer passes this same key to its context when it builds the baby model, so
     * the layer definition must be registered under it.
     */
    public static final ModelLayerLocation LAYER_LOCATION = 
            new ModelLayerLocation(new ResourceLocation("babymobs", "baby_creeper"), "main");
    
    /**
     * The model keeps its own handles to all six parts because the render method below draws each
     * part itself instead of relying on the parent.
     */
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;
    
    /**
     * Each name looked up here must match, letter for letter, a name given to a part in
     * createBodyLayer.
     */
    public BabyCreeperModel(ModelPart root) {
        super(root);
        // Buscar las partes por su nombre en el root
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        // Las patas están separadas para poder animarlas
        this.rightHindLeg = root.m_171324_("right_hind_leg");
        this.leftHindLeg = root.m_171324_("left_hind_leg");
        this.rightFrontLeg = root.m_171324_("right_front_leg");
        this.leftFrontLeg = root.m_171324_("left_front_leg");
    }
    
    public static LayerDefinition createBodyLayer() {
        // Usar estructura plana igual que el modelo original de Creeper
        // IMPORTANTE: Agregar partes directamente al root, NO crear un header "bone" primero
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part hangs directly off this root so the constructor can find it by name at the
        // first level.
        PartDefinition root = meshdefinition.m_171576_();
        
        // HEAD - una sola parte
        root.m_171599_("head", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), 
            PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        
        // BODY - una sola parte
        root.m_171599_("body", 
            CubeListBuilder.m_171558_()
                .m_171514_(16, 16)
                .m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), 
            PartPose.m_171419_(0.0F, 6.0F, 0.0F));
        
        // LEGS - cada una por separado (el original usa partes individuales)
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_()
            .m_171514_(0, 16)
            .m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F);
        
        // All four legs share one builder and differ only in pose: x is ±2 and z is ±4. Changing
        // legBuilder changes every leg. The legs pivot at y 18, where the 12-high body starting at
        // y 6 ends (6 + 12 = 18), and reach y 24.
        root.m_171599_("right_hind_leg", legBuilder, PartPose.m_171419_(2.0F, 18.0F, 4.0F));
        root.m_171599_("left_hind_leg", legBuilder, PartPose.m_171419_(-2.0F, 18.0F, 4.0F));
        root.m_171599_("right_front_leg", legBuilder, PartPose.m_171419_(2.0F, 18.0F, -4.0F));
        root.m_171599_("left_front_leg", legBuilder, PartPose.m_171419_(-2.0F, 18.0F, -4.0F));
        
        // The 64 × 32 size must hold every UV origin used above. For example, the body starts at
        // 16,16.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
    
    // Renderizar cada parte a mano para poder escalar solo la cabeza
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, 
                        float red, float green, float blue, float alpha) {
        // Escalar la cabeza al 150% alrededor de su pivote (y = 6)
        poseStack.m_85836_();
        // These steps go to the head pivot, scale, then go back, so the head grows around y 6
        // rather than around the origin and the neck joint stays put. The /16 turns model units
        // into stack units. With the head's 8 units above the pivot, its top moves from y -2 to y
        // -6.
        poseStack.m_252880_(0.0F, 6.0F / 16.0F, 0.0F);
        poseStack.m_85841_(1.5F, 1.5F, 1.5F);
        poseStack.m_252880_(0.0F, -6.0F / 16.0F, 0.0F);
        
        // The head is drawn before the pop, so the 1.5 factor reaches only the head.
        this.head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
        
        // El resto de las partes sin escala extra
        this.body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        // Only these six parts are drawn. A part added to the layer also has to be added here, or
        // it never appears.
        this.rightHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftHindLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.rightFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.leftFrontLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
    
    // Animaciones básicas (necesario para caminar correctamente)
    @Override
    public void m_6973_(Creeper entity, float limbSwing, float limbSwingAmount, 
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Rotación de cabeza
        this.head.f_104204_ = netHeadYaw * (float)(Math.PI / 180.0);
        // This converts degrees to radians. For example, 90 becomes about 1.571.
        this.head.f_104203_ = headPitch * (float)(Math.PI / 180.0);
        
        // Animación de patas (caminar) - coseno desfasado entre patas opuestas
        this.rightHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Right hind and left front share a phase, and the other pair is offset by π, so diagonal
        // legs move together. At limbSwingAmount 0 every leg angle is 0.
        this.leftHindLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}

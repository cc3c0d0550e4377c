/*
 * Defines a chicken mesh that reuses ChickenModel's part names and then holds both wings straight
 * out in front. createBodyLayer lays the parts out on a 64x32 texture, and the constructor's super
 * call lets ChickenModel look up its own parts in the same root by name, so each name the parent
 * expects must be defined there. The constructor also keeps references to the two wing parts,
 * which are the same child objects the parent animates. Each frame m_6973_ runs the parent's
 * animation first and then overwrites the wings' X rotation, so the forward pose is what gets
 * drawn.
 */
package com.example.babymobs.client.model;

import com.example.babymobs.entity.ZombieChicken;

import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Modelo de Zombie Chicken
 * EXTENDE ChickenModel: mismas partes que la gallina original, con las alas hacia delante como un zombie
 */
@OnlyIn(Dist.CLIENT)
public class ZombieChickenModel extends ChickenModel<ZombieChicken> {
    /**
     * Identifies this model's layer as babymobs:zombie_chicken with layer name main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = 
            new ModelLayerLocation(new ResourceLocation("babymobs", "zombie_chicken"), "main");
    
    /**
     * Same ModelPart as the root's "right_wing" child, so rotations set here change what the
     * parent renders.
     */
    private final ModelPart rightWing;
    private final ModelPart leftWing;
    
    public ZombieChickenModel(ModelPart root) {
        // Must run first, because the parent reads its parts from this root by the same names.
        super(root);
        // Las alas se buscan por su nombre para poder levantarlas
        this.rightWing = root.m_171324_("right_wing");
        this.leftWing = root.m_171324_("left_wing");
    }
    
    public static LayerDefinition createBodyLayer() {
        // Mismos nombres de partes que el modelo original de gallina
        MeshDefinition meshdefinition = new MeshDefinition();
        // Every part below hangs directly off this root, which is how ChickenModel can find each
        // one by name.
        PartDefinition root = meshdefinition.m_171576_();
        
        // HEAD, BEAK y RED_THING (la cresta) - giran juntos
        root.m_171599_("head", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 0)
                .m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F), 
            PartPose.m_171419_(0.0F, 15.0F, -4.0F));
        // Uses the same pivot as the head, (0, 15, -4), so a head rotation applied to both keeps
        // the beak attached. Its cube spans z -4 to -2 relative to that pivot, just in front of
        // the head cube's -2 to 1.
        root.m_171599_("beak", 
            CubeListBuilder.m_171558_()
                .m_171514_(14, 0)
                .m_171481_(-2.0F, -4.0F, -4.0F, 4.0F, 2.0F, 2.0F), 
            PartPose.m_171419_(0.0F, 15.0F, -4.0F));
        root.m_171599_("red_thing", 
            CubeListBuilder.m_171558_()
                .m_171514_(14, 4)
                .m_171481_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 2.0F), 
            PartPose.m_171419_(0.0F, 15.0F, -4.0F));
        
        // BODY - ya acostado (el original lo gira 90 grados)
        root.m_171599_("body", 
            CubeListBuilder.m_171558_()
                .m_171514_(0, 9)
                .m_171481_(-3.0F, -3.0F, -4.0F, 6.0F, 6.0F, 8.0F), 
            PartPose.m_171419_(0.0F, 16.0F, 0.0F));
        
        // LEGS
        CubeListBuilder legBuilder = CubeListBuilder.m_171558_()
            .m_171514_(26, 0)
            .m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F);
        
        // The leg cube spans x -1 to 2, so this pivot at -2 gives -3 to 1. It runs 5 down from
        // y=19 to 24, the same ground level the dragon model's legs reach.
        root.m_171599_("right_leg", legBuilder, PartPose.m_171419_(-2.0F, 19.0F, 1.0F));
        // The pivot at 1 gives x 0 to 3, mirroring the right leg around the centre.
        root.m_171599_("left_leg", legBuilder, PartPose.m_171419_(1.0F, 19.0F, 1.0F));
        
        // WINGS
        root.m_171599_("right_wing", 
            CubeListBuilder.m_171558_()
                .m_171514_(24, 13)
                .m_171481_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), 
            PartPose.m_171419_(-4.0F, 13.0F, 0.0F));
        // The cube spans x -1 to 0, so with the pivot at 4 it covers 3 to 4. That mirrors the
        // right wing's -4 to -3, and both sit just outside the body's x range of -3 to 3.
        root.m_171599_("left_wing", 
            CubeListBuilder.m_171558_()
                .m_171514_(24, 13)
                .m_171481_(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), 
            PartPose.m_171419_(4.0F, 13.0F, 0.0F));
        
        // The UV offsets above are pixel positions inside this 64x32 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
    
    /**
     * The wing X rotation is set after the super call, so whatever the parent sets for the wings,
     * this forward pose wins on that axis.
     */
    @Override
    public void m_6973_(ZombieChicken entity, float limbSwing, float limbSwingAmount, 
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Cabeza, pico y cresta como la gallina original
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        
        // Alas estiradas hacia delante (pose de zombie)
        this.rightWing.f_104203_ = -(float)(Math.PI / 2.0);
        // The wing hangs 4 down from its pivot at y=13. Turning -PI/2 about X sends its tip from
        // (0, 4, 0) to (0, 0, -4), which points forward toward the head at negative z.
        this.leftWing.f_104203_ = -(float)(Math.PI / 2.0);
    }
}

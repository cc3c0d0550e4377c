/*
 * Draws the beam entity as one flat, tinted, textured square turned by the entity's yaw and pitch.
 * The render override rotates and scales the pose stack and gets a vertex consumer for the render
 * type built from m_5478_'s texture. It then passes the four corners to vertex, which writes each
 * one through the pose's matrices.
 */
package com.example.babymobs.client.renderer;

import com.example.babymobs.entity.GuardianBeam;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class GuardianBeamRenderer extends EntityRenderer<GuardianBeam> {
    
    /**
     * A one-argument ResourceLocation falls in the minecraft namespace, so this points at the
     * game's own guardian texture, not a file under the mod id.
     */
    private static final ResourceLocation BEAM_TEXTURE = new ResourceLocation("textures/entity/guardian.png");
    
    public GuardianBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
    
    @Override
    public void m_7392_(GuardianBeam entity, float entityYaw, float partialTick, PoseStack poseStack,
                      MultiBufferSource buffer, int packedLight) {
        
        poseStack.m_85836_();
        
        // Calculate beam orientation based on entity rotation
        float yaw = Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_());
        float pitch = Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_());
        
        // The first angle is -yaw + 90, so a yaw of 90 gives 0 degrees and a yaw of 0 gives 90.
        // Pitch is applied second, in the frame this rotation leaves, so swapping the two lines
        // changes the result.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw + 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(pitch));
        
        // Scale the beam
        float scale = 0.1F;
        // Corners sit at -1 and 1, so after a 0.1 scale the square spans 0.2 units per side.
        poseStack.m_85841_(scale, scale, scale);
        
        // Render the beam
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));
        PoseStack.Pose pose = poseStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        
        // Render beam as a simple quad
        float red = 0.8F;
        float green = 0.4F;
        float blue = 1.0F;
        
        // Draw a simple quad for the beam
        // Vertex 1
        vertex(matrix4f, matrix3f, consumer, -1, 0, -1, 0, 0, red, green, blue, packedLight);
        // Vertex 2
        vertex(matrix4f, matrix3f, consumer, -1, 0, 1, 0, 1, red, green, blue, packedLight);
        // Vertex 3
        vertex(matrix4f, matrix3f, consumer, 1, 0, 1, 1, 1, red, green, blue, packedLight);
        // Vertex 4
        vertex(matrix4f, matrix3f, consumer, 1, 0, -1, 1, 0, red, green, blue, packedLight);
        
        // Matches m_85836_ at the top and runs before super, so the base renderer gets the stack
        // without this rotation and scale.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }
    
    /**
     * Alpha is fixed at 1, and every corner gets the same normal (1, 0, 0) mapped through
     * matrix3f.
     */
    private void vertex(Matrix4f matrix4f, Matrix3f matrix3f, VertexConsumer consumer,
                       int x, int y, int z, float u, float v, float r, float g, float b, int packedLight) {
        consumer.m_252986_(matrix4f, x, y, z)
                .m_85950_(r, g, b, 1.0F)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_252939_(matrix3f, 1.0F, 0.0F, 0.0F)
                .m_5752_();
    }
    
    @Override
    public ResourceLocation m_5478_(GuardianBeam entity) {
        return BEAM_TEXTURE;
    }
}

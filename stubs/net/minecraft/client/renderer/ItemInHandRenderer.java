/** Stand-in for Minecraft's ItemInHandRenderer: draws a held item as a plain stick with the item's texture. */
package net.minecraft.client.renderer;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInHandRenderer {
    private final ModelPart item = new ModelPart(List.<float[]>of(new float[] {-1, -1, -8, 1, 1, 0}), Map.of());

    /**
     * Draws a fixed 2 by 2 by 8 box textured from the item's path, where Minecraft draws the
     * item's own model.
     */
    public void renderItem(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer, int light) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        RenderType type = RenderType.m_110458_(new ResourceLocation(id.getNamespace(), "textures/item/" + id.getPath() + ".png"));
        item.m_104306_(poseStack, buffer.m_6299_(type), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
    }
}

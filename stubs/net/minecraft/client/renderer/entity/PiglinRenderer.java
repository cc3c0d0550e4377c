/** Stand-in for Minecraft's PiglinRenderer: a humanoid model on the given layer, textured by the piglin's type. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class PiglinRenderer extends MobRenderer<Mob, HumanoidModel<Mob>> {
    public PiglinRenderer(EntityRendererProvider.Context context, ModelLayerLocation layer, ModelLayerLocation innerArmor, ModelLayerLocation outerArmor, boolean noRightEar) {
        // Ignores the armour layers and the ear flag; Minecraft's builds a piglin model and adds
        // armour layers.
        super(context, new HumanoidModel<>(context.m_174023_(layer)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Mob entity) {
        return new ResourceLocation("textures/entity/piglin/" + new ResourceLocation(entity.m_6095_().toString()).getPath() + ".png");
    }
}

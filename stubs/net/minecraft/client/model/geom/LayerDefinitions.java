/** Stand-in for Minecraft's LayerDefinitions: the layer definitions models are baked from, vanilla and registered. */
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.GuardianModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.PhantomModel;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.ShulkerModel;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.WitchModel;
import net.minecraft.client.model.WitherBossModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class LayerDefinitions {
    private static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>();

    static {
        register(BlazeModel.m_170444_(), ModelLayers.f_171270_);
        register(CatModel.createBodyLayer(), ModelLayers.f_171272_);
        register(CreeperModel.createBodyLayer(), ModelLayers.f_171285_);
        register(GuardianModel.createBodyLayer(), ModelLayers.GUARDIAN);
        register(HumanoidModel.createBodyLayer(), ModelLayers.f_171162_, ModelLayers.SKELETON, ModelLayers.STRAY, ModelLayers.WITHER_SKELETON, ModelLayers.PIGLIN_BRUTE);
        register(IllagerModel.createBodyLayer(), ModelLayers.f_171146_, ModelLayers.PILLAGER, ModelLayers.VINDICATOR);
        register(PhantomModel.createBodyLayer(), ModelLayers.PHANTOM);
        register(PigModel.createBodyLayer(new CubeDeformation(0)), ModelLayers.f_171205_);
        register(PigModel.createBodyLayer(new CubeDeformation(0.5F)), ModelLayers.f_171160_);
        register(ShulkerModel.createBodyLayer(), ModelLayers.SHULKER);
        register(SpiderModel.createBodyLayer(), ModelLayers.f_171274_, ModelLayers.SPIDER);
        register(WardenModel.createBodyLayer(), ModelLayers.WARDEN);
        register(WitchModel.createBodyLayer(), ModelLayers.WITCH);
        register(WitherBossModel.createBodyLayer(), ModelLayers.WITHER);
    }

    public static void register(LayerDefinition definition, ModelLayerLocation... locations) {
        for (ModelLayerLocation location : locations) ROOTS.put(location, definition);
    }

    public static ModelPart bake(ModelLayerLocation location) {
        LayerDefinition definition = ROOTS.get(location);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + location);
        return definition.bakeRoot();
    }
}

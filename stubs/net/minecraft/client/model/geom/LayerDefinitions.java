/** Stand-in for Minecraft's LayerDefinitions: the layer definitions models are baked from, vanilla and registered. */
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * Minecraft's LayerDefinitions only builds its map in createRoots and has no register or bake;
 * baking goes through EntityModelSet there.
 */
public class LayerDefinitions {
    private static final Map<ModelLayerLocation, LayerDefinition> ROOTS = new HashMap<>();
    private static final String LIMBS = ", right_arm -2 0 -2 4 12 4 -6 0 0, left_arm -2 0 -2 4 12 4 6 0 0"
            + ", right_leg -2 0 -2 4 12 4 -2 12 0, left_leg -2 0 -2 4 12 4 2 12 0";
    private static final String PIG = "head -4 -4 -8 8 8 8 0 12 -6, body -5 0 -8 10 8 16 0 10 0"
            + ", right_hind_leg -2 0 -2 4 6 4 -3 18 7, left_hind_leg -2 0 -2 4 6 4 3 18 7"
            + ", right_front_leg -2 0 -2 4 6 4 -3 18 -5, left_front_leg -2 0 -2 4 6 4 3 18 -5";

    // the vanilla layers, as plain boxes under the part names their models look up
    static {
        String blaze = "head -4 -4 -4 8 8 8 0 0 0", spider = "head -4 -4 -8 8 8 8 0 15 -3, neck -3 -3 -3 6 6 6 0 15 0, body -5 -4 -6 10 8 12 0 15 9";
        int[] ring = {1, 0, -1, 0};
        for (int i = 0; i < 12; i++) {
            int r = 9 - i / 4 * 2;
            blaze += ", part" + i + " 0 0 0 2 8 2 " + r * ring[i % 4] + " " + (i / 4 * 6 - 2) + " " + r * ring[(i + 3) % 4];
        }
        String[] rows = {"hind", "middle_hind", "middle_front", "front"};
        for (int i = 0; i < 4; i++) {
            spider += ", right_" + rows[i] + "_leg -15 -1 -1 16 2 2 -4 15 " + (2 - i) + ", left_" + rows[i] + "_leg -1 -1 -1 16 2 2 4 15 " + (2 - i);
        }
        register(layer(blaze, 0), ModelLayers.f_171270_);
        register(layer("head -2.5 -2 -3 5 4 5 0 13 -9, body -2 0 -8 4 6 16 0 12 0, tail1 -0.5 0 0 1 8 1 0 13 8"
                + ", right_hind_leg -1 0 -1 2 6 2 -1.1 18 6, left_hind_leg -1 0 -1 2 6 2 1.1 18 6"
                + ", right_front_leg -1 0 -1 2 6 2 -1.2 18 -6, left_front_leg -1 0 -1 2 6 2 1.2 18 -6", 0), ModelLayers.f_171272_);
        register(layer("head -4 -8 -4 8 8 8 0 6 0, body -4 0 -2 8 12 4 0 6 0"
                + ", right_hind_leg -2 0 -2 4 6 4 -2 18 4, left_hind_leg -2 0 -2 4 6 4 2 18 4"
                + ", right_front_leg -2 0 -2 4 6 4 -2 18 -4, left_front_leg -2 0 -2 4 6 4 2 18 -4", 0), ModelLayers.f_171285_);
        register(layer("head -6 10 -8 12 12 16 0 0 0, eye -1 15 -8.25 2 2 1 0 0 0, tail0 -2 14 7 4 4 8 0 0 0", 0), ModelLayers.GUARDIAN);
        register(layer("head -4 -8 -4 8 8 8 0 0 0, hat -4.5 -8.5 -4.5 9 9 9 0 0 0, body -4 0 -2 8 12 4 0 0 0" + LIMBS, 0),
                ModelLayers.f_171162_, ModelLayers.SKELETON, ModelLayers.STRAY, ModelLayers.WITHER_SKELETON, ModelLayers.PIGLIN_BRUTE);
        register(layer("head -4 -10 -4 8 10 8 0 0 0, body -4 0 -3 8 12 6 0 0 0" + LIMBS, 0),
                ModelLayers.f_171146_, ModelLayers.PILLAGER, ModelLayers.VINDICATOR);
        register(layer("body -3 -2 -8 5 3 9 0 0 0, head -4 -2 -5 7 3 5 0 0 -8"
                + ", left_wing_base 0 0 -8 13 1 9 2 -2 0, right_wing_base -13 0 -8 13 1 9 -3 -2 0", 0), ModelLayers.PHANTOM);
        register(layer(PIG, 0), ModelLayers.f_171205_);
        register(layer(PIG, 0.5F), ModelLayers.f_171160_);
        register(layer("lid -8 -16 -8 16 12 16 0 24 0, base -8 -8 -8 16 8 16 0 24 0, head -3 0 -3 6 6 6 0 12 0", 0), ModelLayers.SHULKER);
        register(layer(spider, 0), ModelLayers.f_171274_, ModelLayers.SPIDER);
        register(layer("body -9 -21 -5 18 21 11 0 11 0, head -8 -16 -5 16 16 10 0 -10 0"
                + ", right_arm -4 0 -4 8 28 8 -13 -10 1, left_arm -4 0 -4 8 28 8 13 -10 1"
                + ", right_leg -3 0 -3 6 13 6 -6 11 0, left_leg -3 0 -3 6 13 6 6 11 0", 0), ModelLayers.WARDEN);
        register(layer("head -4 -10 -4 8 10 8 0 0 0, hat -5 -12 -5 10 2 10 0 0 0, nose -1 -3 -6 2 4 2 0 0 0"
                + ", body -4 0 -3 8 12 6 0 0 0, arms -6 4 -5 12 4 4 0 0 0"
                + ", right_leg -2 0 -2 4 12 4 -2 12 0, left_leg -2 0 -2 4 12 4 2 12 0", 0), ModelLayers.WITCH);
        register(layer("shoulders -10 3.9 -0.5 20 3 3 0 0 0, ribcage -4 0 -2 8 10 4 0 6.9 -0.5, tail -1.5 0 -1.5 3 6 3 0 16.9 -0.5"
                + ", center_head -4 -4 -4 8 8 8 0 0 0, right_head -4 -4 -4 6 6 6 -8 4 0, left_head -4 -4 -4 6 6 6 10 4 0", 0), ModelLayers.WITHER);
    }

    // each part: "name x y z width height depth offsetX offsetY offsetZ", one box grown by grow
    private static LayerDefinition layer(String parts, float grow) {
        MeshDefinition mesh = new MeshDefinition();
        for (String part : parts.split(", ")) {
            String[] s = part.split(" ");
            float[] f = new float[9];
            for (int i = 0; i < 9; i++) f[i] = Float.parseFloat(s[i + 1]);
            mesh.m_171576_().m_171599_(s[0], CubeListBuilder.m_171558_().m_171488_(f[0], f[1], f[2], f[3], f[4], f[5], new CubeDeformation(grow)),
                    PartPose.m_171419_(f[6], f[7], f[8]));
        }
        // Every layer gets a 64 by 64 texture here, while Minecraft's layers use their own texture
        // sizes.
        return LayerDefinition.m_171565_(mesh, 64, 64);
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

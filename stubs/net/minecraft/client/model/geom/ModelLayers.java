/** Stand-in for Minecraft's ModelLayers: the vanilla layers that Baby Mobs and the stand-in's renderers bake. */
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171270_ = register("blaze");
    public static final ModelLayerLocation f_171272_ = register("cat");
    public static final ModelLayerLocation f_171274_ = register("cave_spider");
    public static final ModelLayerLocation f_171285_ = register("creeper");
    public static final ModelLayerLocation f_171162_ = register("enderman");
    public static final ModelLayerLocation f_171146_ = register("evoker");
    public static final ModelLayerLocation f_171205_ = register("pig");
    public static final ModelLayerLocation f_171160_ = new ModelLayerLocation(new ResourceLocation("pig"), "saddle");
    public static final ModelLayerLocation GUARDIAN = register("guardian");
    public static final ModelLayerLocation PHANTOM = register("phantom");
    public static final ModelLayerLocation PIGLIN_BRUTE = register("piglin_brute");
    public static final ModelLayerLocation PILLAGER = register("pillager");
    public static final ModelLayerLocation SHULKER = register("shulker");
    public static final ModelLayerLocation SKELETON = register("skeleton");
    public static final ModelLayerLocation SPIDER = register("spider");
    public static final ModelLayerLocation STRAY = register("stray");
    public static final ModelLayerLocation VINDICATOR = register("vindicator");
    public static final ModelLayerLocation WARDEN = register("warden");
    public static final ModelLayerLocation WITCH = register("witch");
    public static final ModelLayerLocation WITHER = register("wither");
    public static final ModelLayerLocation WITHER_SKELETON = register("wither_skeleton");

    /**
     * Only builds the location; Minecraft's register also collects each layer in a set and throws
     * on a duplicate.
     */
    private static ModelLayerLocation register(String path) { return new ModelLayerLocation(new ResourceLocation(path), "main"); }
}

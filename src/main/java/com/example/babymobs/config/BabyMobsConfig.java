/*
 * Declares the mod's config spec: two on/off switches and one probability, grouped under one
 * section and built once in a static block.
 */
package com.example.babymobs.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BabyMobsConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    public static final ForgeConfigSpec SPEC;
    
    // Config options
    public static final ForgeConfigSpec.BooleanValue BABY_ENDER_DRAGON_ENABLED;
    public static final ForgeConfigSpec.BooleanValue BABY_WITHER_CONSTRUCTION_ENABLED;
    public static final ForgeConfigSpec.DoubleValue BABY_SPAWN_CHANCE;
    
    static {
        // push and pop must pair, with every define between them, so all three keys land in this
        // section.
        BUILDER.push("Baby Mobs Configuration");
        
        BABY_ENDER_DRAGON_ENABLED = BUILDER
            .comment("Enable Baby Ender Dragon spawning when dragon egg is placed")
            .define("babyEnderDragonEnabled", true);
            
        BABY_WITHER_CONSTRUCTION_ENABLED = BUILDER
            .comment("Enable Baby Wither spawning when placing wither skull on soul sand/soil")
            .define("babyWitherConstructionEnabled", true);
            
        BABY_SPAWN_CHANCE = BUILDER
            .comment("Chance (0.0 to 1.0) for a mob to spawn as a baby variant instead of the adult")
            .defineInRange("babySpawnChance", 0.05, 0.0, 1.0);
            
        BUILDER.pop();
        
        // Built only after pop, so any define placed after this line would not be part of SPEC.
        // The values cannot be read until the spec has been registered and loaded.
        SPEC = BUILDER.build();
    }
}

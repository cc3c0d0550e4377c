/** Stand-in for Forge's ModLoadingContext: the mod being constructed and the configs mods registered. */
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoadingContext {
    /**
     * One shared instance, whereas Forge keeps one context per loading thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    final List<ModConfig> configs = new ArrayList<>();
    String modId;
    FMLJavaModLoadingContext extension;

    public static ModLoadingContext get() { return INSTANCE; }

    public FMLJavaModLoadingContext extension() { return extension; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, modId));
    }
}

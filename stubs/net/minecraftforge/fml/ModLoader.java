/** Stand-in for Forge's mod loader: finds the mod through META-INF/mods.toml, constructs it and fires the loading events. */
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            // Only the first mods.toml on the class path is read, where Forge loads every mod file
            // it discovers.
            URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            if (modsToml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
            URI uri = modsToml.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException open) {
                    // the jar is already open: Path.of finds it
                }
            }
            Path file = Path.of(uri);
            List<Config> mods;
            try (Reader reader = Files.newBufferedReader(file)) {
                mods = new TomlParser().parse(reader).get("mods");
            }
            List<Class<?>> classes = scan(file.getParent().getParent());
            List<IEventBus> buses = new ArrayList<>();
            for (Config mod : mods) buses.add(construct(mod.get("modId"), classes));
            loadConfigs();
            // Only these events are posted; Forge fires many more, among them a RegisterEvent for
            // each registry and the setup events.
            List<Supplier<Event>> events = List.of(
                    () -> new RegisterEvent(ForgeRegistries.ENTITY_TYPES),
                    () -> new RegisterEvent(ForgeRegistries.ITEMS),
                    EntityAttributeCreationEvent::new,
                    () -> new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256731_),
                    EntityRenderersEvent.RegisterLayerDefinitions::new,
                    EntityRenderersEvent.RegisterRenderers::new);
            for (Supplier<Event> next : events) {
                Event event = next.get();
                for (IEventBus bus : buses) bus.post(event);
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            if (cause instanceof RuntimeException r) throw r;
            throw new IllegalStateException("Mod loading failed", cause);
        }
    }

    /** Reads (or writes, where missing) each registered config file in config/ of the working directory. */
    public static synchronized void loadConfigs() {
        // Every config, server ones included, is read from config/ of the working directory, where
        // Forge keeps server configs with each world.
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.getSpec().load(Path.of("config", config.getFileName()));
        }
    }

    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(f -> root.relativize(f).toString())
                    .filter(n -> n.endsWith(".class") && !n.contains("-")).sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            String binary = name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), ".");
            classes.add(Class.forName(binary, false, ModLoader.class.getClassLoader()));
        }
        return classes;
    }

    private static IEventBus construct(String modId, List<Class<?>> classes) throws ReflectiveOperationException {
        ModLoadingContext context = ModLoadingContext.get();
        context.modId = modId;
        context.extension = new FMLJavaModLoadingContext(new EventBus());
        IEventBus modBus = context.extension.getModEventBus();
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            // The running side is taken to be the client, so subscribers limited to the dedicated
            // server are never registered.
            if (!Arrays.asList(sub.value()).contains(Dist.CLIENT)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        return modBus;
    }
}

/** Stand-in for Forge's ForgeRegistry: named entries kept in registration order. */
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation key, V value) {
        if (byKey.containsKey(key) || keys.containsKey(value)) {
            throw new IllegalStateException("Registered twice: " + key);
        }
        byKey.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }

    /**
     * Unknown keys give null here, while Forge's defaulted registries, such as items, give their
     * default entry.
     */
    public V getValue(ResourceLocation key) { return byKey.get(key); }

    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byKey.keySet()); }
}

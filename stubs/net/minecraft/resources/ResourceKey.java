/** Stand-in for Minecraft's ResourceKey: a named key, compared by identity as the game's interned keys are. */
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    /**
     * New key per call; Minecraft interns them.
     */
    public static <T> ResourceKey<T> create(ResourceLocation location) { return new ResourceKey<>(location); }

    public ResourceLocation location() { return location; }

    @Override
    public String toString() { return location.toString(); }
}

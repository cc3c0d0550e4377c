/** Stand-in for Minecraft's ItemCooldowns: the ticks each item waits before it can be used again. */
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new LinkedHashMap<>();

    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }

    public Map<Item, Integer> getCooldowns() { return cooldowns; }

    public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(t -> t <= 0); }
}

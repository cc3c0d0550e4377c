/** Stand-in for Minecraft's ItemStack: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * An empty stack gives null here, unlike Minecraft, which gives the air item.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    public int getCount() { return count; }

    public void m_41774_(int amount) { count -= amount; }

    @Nullable
    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41698_(String key) {
        if (tag == null) tag = new CompoundTag();
        if (!tag.m_128441_(key)) tag.m_128365_(key, new CompoundTag());
        return tag.getCompound(key);
    }

    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        if (m_41619_()) return saved;
        // The id comes from the item's toString, where Minecraft writes its registry name, and
        // Count is an int, not Minecraft's byte.
        saved.putString("id", item.toString());
        saved.m_128405_("Count", count);
        if (tag != null) saved.m_128365_("tag", tag.copy());
        return saved;
    }

    public static ItemStack of(CompoundTag saved) {
        if (!saved.m_128441_("id")) return EMPTY;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id"))), saved.m_128451_("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.getCompound("tag").copy();
        return stack;
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (tag != null ? " " + tag : "");
    }
}

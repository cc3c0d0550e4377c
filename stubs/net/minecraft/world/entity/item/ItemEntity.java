/** Stand-in for Minecraft's ItemEntity: a dropped item stack. */
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        this(EntityType.ITEM, level);
        m_6034_(x, y, z);
        this.item = item;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Unlike Minecraft's item entity, this never despawns with age or merges with nearby
        // stacks.
        move(0.04, 0.98);
    }

    public ItemStack getItem() { return item; }

    @Override
    public void m_7380_(CompoundTag tag) { tag.m_128365_("Item", item.save()); }

    @Override
    public void m_7378_(CompoundTag tag) { item = ItemStack.of(tag.getCompound("Item")); }
}

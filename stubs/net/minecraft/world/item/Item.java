/** Stand-in for Minecraft's Item: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public int getMaxStackSize() { return maxStackSize; }

    public boolean isShield() { return this == Items.SHIELD; }

    /**
     * Only the shield starts being used here; Minecraft's Item also does so for food and returns a
     * result.
     */
    public void use(Player player, InteractionHand hand) {
        if (isShield()) player.startUsingItem(hand);
    }

    public void useOn(Player player, InteractionHand hand, BlockPos pos) {
    }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}

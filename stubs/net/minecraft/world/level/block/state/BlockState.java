/** Stand-in for Minecraft's BlockState: only what Baby Mobs calls. */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public boolean m_60713_(Block other) { return block == other; }

    public Block m_60734_() { return block; }

    public boolean m_247087_() { return block.isReplaceable(); }

    /**
     * Level and position are ignored; the answer comes from the block alone.
     */
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return block.isSolid(); }

    @Override
    public String toString() { return block.toString(); }
}

/** Stand-in for Minecraft's LevelAccessor: only what Baby Mobs calls. */
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    boolean m_5776_();

    RandomSource m_213780_();

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /**
     * Unlike vanilla's isAir test, cave air and void air don't count as empty here.
     */
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60713_(net.minecraft.world.level.block.Blocks.AIR); }
}

/** Stand-in for Minecraft's Block: a named block with its one state. */
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

/**
 * Each block here has one state, unlike Minecraft, where blocks may have many.
 */
public class Block {
    private final String name;
    private final boolean solid;
    private final boolean replaceable;
    private final BlockState defaultState;

    public Block(String name, boolean solid, boolean replaceable) {
        this.name = name;
        this.solid = solid;
        this.replaceable = replaceable;
        this.defaultState = new BlockState(this);
    }

    public BlockState m_49966_() { return defaultState; }

    public boolean isSolid() { return solid; }

    public boolean isReplaceable() { return replaceable; }

    @Override
    public String toString() { return "minecraft:" + name; }
}

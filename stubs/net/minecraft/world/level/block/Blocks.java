/** Stand-in for Minecraft's Blocks: the blocks of the flat world and those Baby Mobs names. */
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

public class Blocks {
    /**
     * This name lookup map exists only in this stub; Minecraft's Blocks class has no such map.
     */
    public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();
    public static final Block AIR = register(new Block("air", false, true));
    public static final Block STONE = register(new Block("stone", true, false));
    public static final Block f_50033_ = register(new Block("cobweb", false, false));
    public static final Block f_50083_ = register(new Block("fire", false, true));
    public static final Block f_50135_ = register(new Block("soul_sand", true, false));
    public static final Block f_50136_ = register(new Block("soul_soil", true, false));
    public static final Block f_50260_ = register(new Block("dragon_egg", false, false));
    public static final Block f_50312_ = register(new Block("wither_skeleton_skull", false, false));
    public static final Block f_50313_ = register(new Block("wither_skeleton_wall_skull", false, false));

    private static Block register(Block block) {
        BY_NAME.put(block.toString(), block);
        return block;
    }
}

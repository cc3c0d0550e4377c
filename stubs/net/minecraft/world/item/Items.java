/** Stand-in for Minecraft's Items: the items Baby Mobs and the stand-in use, and a spawn egg for each vanilla mob. */
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42411_ = register("bow", new Item(new Item.Properties().m_41487_(1)));
    public static final Item CROSSBOW = register("crossbow", new Item(new Item.Properties().m_41487_(1)));
    public static final Item STONE_SWORD = register("stone_sword", new Item(new Item.Properties().m_41487_(1)));
    public static final Item SHIELD = register("shield", new Item(new Item.Properties().m_41487_(1)));
    public static final Item SADDLE = register("saddle", new Item(new Item.Properties().m_41487_(1)));
    public static final Item ARROW = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42679_ = register("wither_skeleton_skull", new Item(new Item.Properties()));
    public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
    public static final Item f_42688_ = register("firework_rocket", new Item(new Item.Properties()));

    static {
        for (ResourceLocation id : List.copyOf(ForgeRegistries.ENTITY_TYPES.getKeys())) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            if (id.getNamespace().equals("minecraft") && type.getCategory() != MobCategory.MISC) {
                @SuppressWarnings("unchecked")
                EntityType<? extends Mob> mobType = (EntityType<? extends Mob>) type;
                // Eggs get colours 0 and 0 and are made for each non-MISC vanilla type already
                // registered, rather than vanilla's fixed list, so villagers and iron golems (both
                // MISC) get none.
                register(id.getPath() + "_spawn_egg", new SpawnEggItem(mobType, 0, 0, new Item.Properties()));
            }
        }
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}

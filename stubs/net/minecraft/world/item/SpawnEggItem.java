/** Stand-in for Minecraft's SpawnEggItem: used on a block, spawns its type on top of it. */
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * The tag is ignored, where vanilla reads an entity id from it.
     */
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) { return type; }

    @Override
    public void useOn(Player player, InteractionHand hand, BlockPos pos) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        if (!(m_43228_(player.m_21120_(hand).m_41783_()).m_20615_(level) instanceof Mob mob)) return;
        // Always spawns above the block, where vanilla uses the clicked face.
        BlockPos above = pos.m_7494_();
        mob.m_7678_(above.m_123341_() + 0.5, above.m_123342_(), above.m_123343_() + 0.5, player.m_146908_(), 0);
        mob.m_6518_(level, level.m_6436_(above), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        if (!player.m_150110_().f_35937_) player.m_21120_(hand).m_41774_(1);
    }
}

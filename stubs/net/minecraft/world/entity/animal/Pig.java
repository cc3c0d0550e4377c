/** Stand-in for Minecraft's Pig: a saddleable animal. */
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Pig extends Animal implements Saddleable {
    private static final EntityDataAccessor<Boolean> DATA_SADDLE = SynchedEntityData.m_135353_(Pig.class, EntityDataSerializers.BOOLEAN);

    public Pig(EntityType<? extends Pig> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_SADDLE, false);
    }

    @Override
    public boolean m_6254_() { return f_19804_.m_135370_(DATA_SADDLE); }

    @Override
    public void interact(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_41720_() == Items.SADDLE && !m_6254_() && !m_6162_()) {
            // Saddles the pig with no sound, where saddling in Minecraft also plays the pig saddle
            // sound.
            f_19804_.m_135381_(DATA_SADDLE, true);
            if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Saddle", m_6254_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_19804_.m_135381_(DATA_SADDLE, tag.m_128471_("Saddle"));
    }
}

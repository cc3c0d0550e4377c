/** Stand-in for Minecraft's EnderMan: only what Baby Mobs calls. */
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnderMan extends Monster {
    private static final EntityDataAccessor<Boolean> DATA_CREEPY = SynchedEntityData.m_135353_(EnderMan.class, EntityDataSerializers.BOOLEAN);

    public EnderMan(EntityType<? extends EnderMan> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_CREEPY, false);
    }

    @Override
    protected void serverAiStep() {
        super.serverAiStep();
        // Updated each server AI step here; Minecraft's EnderMan sets it as soon as its target
        // changes.
        f_19804_.m_135381_(DATA_CREEPY, m_5448_() != null);
    }

    public boolean m_32531_() { return f_19804_.m_135370_(DATA_CREEPY); }

    public boolean m_5912_() { return false; }
}

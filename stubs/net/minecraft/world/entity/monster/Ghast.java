/** Stand-in for Minecraft's Ghast: a flying mob that is charging while it has a target. */
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Ghast extends Mob implements Enemy {
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING = SynchedEntityData.m_135353_(Ghast.class, EntityDataSerializers.BOOLEAN);

    public Ghast(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }

    @Override
    protected void serverAiStep() {
        super.serverAiStep();
        // Charging whenever it has a target; Minecraft sets it only while its fireball goal winds
        // up.
        f_19804_.m_135381_(DATA_IS_CHARGING, m_5448_() != null);
    }

    public boolean m_32756_() { return f_19804_.m_135370_(DATA_IS_CHARGING); }
}

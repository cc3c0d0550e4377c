/** Stand-in for Minecraft's SpellcasterIllager: casting while it has a target. */
package net.minecraft.world.entity.monster;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class SpellcasterIllager extends AbstractIllager {
    private static final EntityDataAccessor<Boolean> DATA_CASTING = SynchedEntityData.m_135353_(SpellcasterIllager.class, EntityDataSerializers.BOOLEAN);

    protected SpellcasterIllager(EntityType<? extends SpellcasterIllager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(DATA_CASTING, false);
    }

    @Override
    protected void serverAiStep() {
        super.serverAiStep();
        // Casting whenever it has a target; Minecraft counts casting only while a spell's casting
        // ticks run.
        f_19804_.m_135381_(DATA_CASTING, m_5448_() != null);
    }

    public boolean m_33736_() { return f_19804_.m_135370_(DATA_CASTING); }
}

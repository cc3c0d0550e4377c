/** Stand-in for Minecraft's Creeper: a mob that explodes with radius 3 and is gone. */
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    public Creeper(EntityType<? extends Creeper> type, Level level) {
        super(type, level);
    }

    public void explodeCreeper() {
        m_9236_().explode(this, m_20185_(), m_20186_(), m_20189_(), 3.0F);
        m_146870_();
    }
}

/** Stand-in for Minecraft's WitherBoss: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;

public class WitherBoss extends Monster implements RangedAttackMob {
    private int invulnerableTicks;

    public WitherBoss(EntityType<? extends WitherBoss> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public int m_31502_() { return invulnerableTicks; }

    public void m_31510_(int ticks) { invulnerableTicks = ticks; }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // Fires from eye height and is never dangerous; Minecraft fires from a head, sometimes
        // dangerous.
        WitherSkull skull = new WitherSkull(m_9236_(), this, target.m_20185_() - m_20185_(),
                target.m_20188_() - m_20188_(), target.m_20189_() - m_20189_());
        m_9236_().m_7967_(skull);
    }
}

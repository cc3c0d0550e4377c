/** Stand-in for Minecraft's RangedAttackGoal: a ranged mob fires at its target every interval while it sees it in range. */
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class RangedAttackGoal extends Goal {
    private final Mob mob;
    private final RangedAttackMob rangedMob;
    private final double speedModifier;
    private final int interval;
    private final float radius;
    private int attackTime;

    public RangedAttackGoal(RangedAttackMob rangedMob, double speedModifier, int interval, float radius) {
        if (!(rangedMob instanceof Mob mob)) throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        this.mob = mob;
        this.rangedMob = rangedMob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.radius = radius;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() { attackTime = interval; }

    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        double distance = Math.sqrt(mob.m_20280_(target));
        // Navigation stops the first tick the target is seen in range, where Minecraft waits until
        // it has been seen for several ticks.
        boolean inRange = distance <= radius && mob.m_142582_(target);
        if (inRange) mob.m_21573_().m_26573_();
        else mob.m_21573_().m_5624_(target, speedModifier);
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (inRange && --attackTime <= 0) {
            rangedMob.m_6504_(target, (float) Math.max(0.1, Math.min(1.0, distance / radius)));
            attackTime = interval;
        }
    }
}

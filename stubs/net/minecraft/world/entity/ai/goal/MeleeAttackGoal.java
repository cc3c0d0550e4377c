/** Stand-in for Minecraft's MeleeAttackGoal: closes in on the target and hits it once a second within reach. */
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int cooldown;

    /**
     * followingTargetEvenIfNotSeen is ignored; in Minecraft it keeps the goal chasing a target the
     * mob cannot see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speedModifier);
        double reach = mob.m_20205_() * 2.0 + target.m_20205_();
        if (--cooldown <= 0 && mob.m_20280_(target) <= reach * reach) {
            cooldown = 20;
            mob.m_7327_(target);
        }
    }
}

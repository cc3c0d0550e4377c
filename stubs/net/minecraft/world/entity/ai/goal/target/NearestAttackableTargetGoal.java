/** Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class in follow range. */
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private T target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
    }

    private double range() { return mob.getAttributeValue(Attributes.f_22277_); }

    private boolean valid(LivingEntity e) {
        // Only creative players are skipped, while Minecraft's targeting also skips spectators.
        return e != mob && e.m_6084_() && mob.m_20280_(e) <= range() * range() && (!mustSee || mob.m_142582_(e))
                && !(e instanceof Player p && p.m_150110_().f_35937_);
    }

    @Override
    public boolean m_8036_() {
        // Searches on every call, unlike Minecraft, which by default skips most calls at random.
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range()), this::valid).stream()
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity current = mob.m_5448_();
        return current != null && valid(current);
    }

    @Override
    public void m_8056_() { mob.m_6710_(target); }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}

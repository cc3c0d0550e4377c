/** Stand-in for Minecraft's AbstractSkeleton: a bow-holding mob that shoots the arrows getArrow makes. */
package net.minecraft.world.entity.monster;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
    }

    protected AbstractArrow m_7932_(ItemStack arrowStack, float distanceFactor) {
        Arrow arrow = new Arrow(m_9236_(), this);
        arrow.m_36745_(this, distanceFactor);
        return arrow;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        AbstractArrow arrow = m_7932_(new ItemStack(Items.ARROW), distanceFactor);
        // Aims at half the target's height with no arc; Minecraft aims at a third of its height
        // and raises the aim with horizontal distance.
        arrow.m_6686_(target.m_20185_() - m_20185_(), target.m_20227_(0.5) - arrow.m_20186_(), target.m_20189_() - m_20189_(),
                1.6F, 14 - m_9236_().m_46791_().m_19028_() * 4);
        m_9236_().m_7967_(arrow);
    }
}

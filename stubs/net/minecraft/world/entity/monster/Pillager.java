/** Stand-in for Minecraft's Pillager: a crossbow-holding illager that fires at its target. */
package net.minecraft.world.entity.monster;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager implements RangedAttackMob {
    public Pillager(EntityType<? extends Pillager> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.CROSSBOW));
    }

    /** The crossbow fires a firework rocket from the off hand if there is one, else an arrow. */
    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        // Nothing here checks that the main hand holds a crossbow; Minecraft's Pillager shoots
        // only through a held crossbow.
        ItemStack rockets = m_6844_(EquipmentSlot.OFFHAND);
        Projectile shot;
        if (!rockets.m_41619_() && rockets.m_41720_() == Items.f_42688_) {
            shot = new FireworkRocketEntity(m_9236_(), rockets, this);
            rockets.m_41774_(1);
        } else {
            Arrow arrow = new Arrow(m_9236_(), this);
            arrow.m_36745_(this, distanceFactor);
            shot = arrow;
        }
        shot.m_6686_(target.m_20185_() - m_20185_(), target.m_20227_(0.5) - shot.m_20186_(), target.m_20189_() - m_20189_(),
                1.6F, 14 - m_9236_().m_46791_().m_19028_() * 4);
        m_9236_().m_7967_(shot);
    }
}

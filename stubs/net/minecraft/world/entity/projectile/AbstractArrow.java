/** Stand-in for Minecraft's AbstractArrow: an arrow that hurts what it hits by its speed and base damage. */
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        fly(0.0, 0.99);
        if (f_19797_ > 200) m_146870_();
    }

    public void m_36745_(LivingEntity shooter, float distanceFactor) {
        // A fixed value; Minecraft adds a random spread here and applies bow enchantments.
        baseDamage = distanceFactor * 2.0 + m_9236_().m_46791_().m_19028_() * 0.11;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Removed on any hit, where Minecraft's arrow sticks in blocks.
        m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        float damage = (float) Math.ceil(m_20184_().length() * baseDamage);
        if (target.m_6469_(m_269291_().arrow(this, m_19749_()), damage) && target instanceof LivingEntity living) {
            doPostHurtEffects(living);
        }
    }

    protected void doPostHurtEffects(LivingEntity target) {
    }

    @Override
    public void m_7380_(CompoundTag tag) { tag.putDouble("damage", baseDamage); }

    @Override
    public void m_7378_(CompoundTag tag) { baseDamage = tag.getDouble("damage"); }
}

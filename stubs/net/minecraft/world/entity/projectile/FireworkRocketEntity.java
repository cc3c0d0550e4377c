/** Stand-in for Minecraft's FireworkRocketEntity: a shot rocket that explodes at the end of its flight or on what it hits. */
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class FireworkRocketEntity extends Projectile {
    private int explosions;
    private int lifetime;

    public FireworkRocketEntity(EntityType<? extends FireworkRocketEntity> type, Level level) {
        super(type, level);
    }

    public FireworkRocketEntity(Level level, ItemStack rocket, LivingEntity shooter) {
        this(EntityType.FIREWORK_ROCKET, level);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.15, shooter.m_20189_());
        m_5602_(shooter);
        CompoundTag fireworks = rocket.m_41698_("Fireworks");
        explosions = fireworks.getList("Explosions").size();
        // No random extra ticks; Minecraft adds a few random ticks to the lifetime.
        lifetime = 10 * (fireworks.getByte("Flight") + 1);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        fly(0.0, 1.0);
        if (!isRemoved() && f_19797_ >= lifetime && !m_9236_().f_46443_) explode();
    }

    @Override
    protected void m_6532_(HitResult result) { explode(); }

    private void explode() {
        if (explosions > 0) {
            for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(2.5), e -> e != m_19749_())) {
                // Full damage to each entity in range; Minecraft scales it down with distance and
                // skips entities behind blocks.
                e.m_6469_(m_269291_().fireworks(this, m_19749_()), 5 + 2 * explosions);
            }
        }
        m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("Explosions", explosions);
        tag.m_128405_("LifeTime", lifetime);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        explosions = tag.m_128451_("Explosions");
        lifetime = tag.m_128451_("LifeTime");
    }
}

/** Stand-in for Minecraft's Projectile: flies by its motion and hits the first living entity (not its owner) or solid block. */
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Nullable
    public Entity m_19749_() { return owner; }

    public void m_5602_(@Nullable Entity owner) { this.owner = owner; }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        Vec3 motion = new Vec3(x / length + f_19796_.m_188583_() * 0.0075 * inaccuracy,
                y / length + f_19796_.m_188583_() * 0.0075 * inaccuracy,
                z / length + f_19796_.m_188583_() * 0.0075 * inaccuracy).scale(velocity);
        m_20256_(motion);
        turnToMotion();
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    private void turnToMotion() {
        Vec3 m = m_20184_();
        m_146922_((float) (Math.atan2(m.x, m.z) * 180.0 / Math.PI));
        m_146926_((float) (Math.atan2(m.y, Math.sqrt(m.x * m.x + m.z * m.z)) * 180.0 / Math.PI));
    }

    protected void fly(double gravity, double drag) {
        Vec3 m = m_20184_();
        if (!m_9236_().f_46443_) {
            int steps = Math.max(1, (int) Math.ceil(m.length() * 4));
            for (int i = 1; i <= steps && !isRemoved(); i++) {
                double f = (double) i / steps;
                Vec3 at = new Vec3(m_20185_() + m.x * f, m_20186_() + m.y * f, m_20189_() + m.z * f);
                HitResult hit = hitAt(at);
                if (hit != null) {
                    m_6532_(hit);
                    return;
                }
            }
        }
        m_6034_(m_20185_() + m.x, m_20186_() + m.y, m_20189_() + m.z);
        m_20256_(new Vec3(m.x, m.y - gravity, m.z).scale(drag));
        turnToMotion();
    }

    @Nullable
    private HitResult hitAt(Vec3 at) {
        // Only living entities, never the owner; Minecraft can hit any pickable entity, including
        // the owner once the projectile has left it.
        for (LivingEntity e : m_9236_().m_6443_(LivingEntity.class, m_20191_().m_82400_(m_20184_().length() + 1), e -> e != owner && e.m_6084_())) {
            if (e.m_20191_().m_82400_(0.3).contains(at.x, at.y, at.z)) return new EntityHitResult(e, at);
        }
        BlockPos pos = BlockPos.containing(at.x, at.y, at.z);
        return m_9236_().m_8055_(pos).m_60804_(m_9236_(), pos) ? new HitResult(at) : null;
    }

    protected void m_6532_(HitResult result) {
        // Block hits go nowhere here; Minecraft's also routes them to a block-hit handler.
        if (result instanceof EntityHitResult entityHit) m_5790_(entityHit);
    }

    protected void m_5790_(EntityHitResult result) {
    }
}

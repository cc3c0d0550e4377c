/** Stand-in for Minecraft's WitherSkull: hurts what it hits and withers it. */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WitherSkull extends AbstractHurtingProjectile {
    private boolean dangerous;

    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }

    public WitherSkull(Level level, LivingEntity shooter, double dx, double dy, double dz) {
        super(EntityType.WITHER_SKULL, shooter, dx, dy, dz, level);
    }

    public void m_37629_(boolean dangerous) { this.dangerous = dangerous; }

    public boolean isDangerous() { return dangerous; }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Removed without exploding; Minecraft's skull makes a small explosion on hit.
        m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (result.m_82443_().m_6469_(m_269291_().witherSkull(this, m_19749_()), 8.0F) && result.m_82443_() instanceof LivingEntity living) {
            // Always 200 ticks; Minecraft's length depends on difficulty, with none on easy.
            living.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200, 1), m_19749_());
        }
    }
}

/** Stand-in for Minecraft's ThrowableProjectile: a projectile pulled down by its gravity. */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Drag is always 0.99 here; Minecraft uses 0.8 in water.
        fly(m_7139_(), 0.99);
    }

    protected float m_7139_() { return 0.03F; }
}

/** Stand-in for Minecraft's PathNavigation: walks the mob straight toward the place it was sent to. */
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;
    private double targetX, targetZ;
    private double speed;
    private boolean moving;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /**
     * Always returns true and keeps only x and z; Minecraft paths around blocks and returns false
     * when no path exists.
     */
    public boolean m_5624_(Entity entity, double speedModifier) {
        targetX = entity.m_20185_();
        targetZ = entity.m_20189_();
        speed = speedModifier;
        moving = true;
        return true;
    }

    public void m_26573_() { moving = false; }

    public boolean isInProgress() { return moving; }

    public void tick() {
        if (!moving) return;
        double dx = targetX - mob.m_20185_(), dz = targetZ - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance, speed * mob.getAttributeValue(Attributes.f_22279_));
        if (distance < 0.5) {
            moving = false;
            return;
        }
        mob.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
    }
}

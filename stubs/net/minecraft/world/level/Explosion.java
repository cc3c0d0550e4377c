/** Stand-in for Minecraft's Explosion: collects the entities in reach, lets Forge's Detonate event see them, then hurts them. */
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x, y, z;
    private final float radius;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    public Entity getExploder() { return source; }

    /**
     * Unlike vanilla, no blocks break, nothing is pushed and cover is ignored; damage falls
     * linearly with distance, without vanilla's exposure term.
     */
    public void explode() {
        double reach = radius * 2;
        List<Entity> affected = level.m_6443_(Entity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach),
                e -> distance(e) <= reach);
        ExplosionEvent.Detonate event = new ExplosionEvent.Detonate(level, this, affected);
        MinecraftForge.EVENT_BUS.post(event);
        for (Entity e : event.getAffectedEntities()) {
            if (e != source) e.m_6469_(level.damageSources().explosion(source), (float) ((1 - distance(e) / reach) * radius * 4 + 1));
        }
    }

    private double distance(Entity e) {
        double dx = e.m_20185_() - x, dy = e.m_20186_() - y, dz = e.m_20189_() - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}

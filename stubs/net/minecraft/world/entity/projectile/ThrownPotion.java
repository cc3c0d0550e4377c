/** Stand-in for Minecraft's ThrownPotion: only the type Baby Mobs checks against. */
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class ThrownPotion extends ThrowableProjectile {
    protected ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }
}

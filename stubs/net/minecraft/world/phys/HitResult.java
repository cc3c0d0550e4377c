/** Stand-in for Minecraft's HitResult: where a projectile hit (a block, unless it is an EntityHitResult). */
package net.minecraft.world.phys;

/**
 * Concrete here, unlike Minecraft, where HitResult is abstract and a block hit is a
 * BlockHitResult.
 */
public class HitResult {
    private final Vec3 location;

    public HitResult(Vec3 location) { this.location = location; }

    public Vec3 getLocation() { return location; }
}

/** Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: nothing in Baby Mobs' jobs depends on it, so it never starts. */
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {
    }

    @Override
    public boolean m_8036_() { return false; }
}

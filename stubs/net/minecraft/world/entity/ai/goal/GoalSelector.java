/** Stand-in for Minecraft's GoalSelector: starts, ticks and stops a mob's goals in priority order. */
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        goals.add(i, goal);
        priorities.add(i, priority);
    }

    public List<Goal> getGoals() { return goals; }

    /**
     * Goal flags are ignored, so goals never block or replace each other, unlike Minecraft's
     * selector.
     */
    public void tick() {
        for (Goal goal : goals) {
            if (running.contains(goal)) {
                if (!goal.m_8045_()) {
                    running.remove(goal);
                    goal.m_8041_();
                    continue;
                }
            } else {
                if (!goal.m_8036_()) continue;
                running.add(goal);
                goal.m_8056_();
            }
            goal.m_8037_();
        }
    }
}

/*
 * Checks how a baby rider that joins already mounted on a chicken is rewritten. A baby zombie ends
 * up on a ZombieChicken, and a baby zombified piglin on a ZombiePig. An adult rider is left as is,
 * and so is a piglin whose persistent data holds IsZombiePigRider. The jockey helper creates both
 * entities with TestGame.create, mounts the rider through m_7998_ and adds the vehicle before the
 * rider. The entity totals of 2 show that the old chicken is swapped out rather than kept next to
 * the new mount.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.babymobs.entity.ZombieChicken;
import com.example.babymobs.entity.ZombiePig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import org.junit.jupiter.api.Test;

class JockeyTest {
    /** As the game adds a rider with its vehicle: the vehicle joins first with the rider aboard, then the rider. */
    private static Mob jockey(ServerLevel level, String rider, boolean baby, String vehicle) {
        Mob mob = (Mob) TestGame.create(level, rider, 0.5, 64, 0.5);
        // m_6863_ sets the baby flag before either entity joins, so whatever handles joining sees
        // it.
        mob.m_6863_(baby);
        Entity mount = TestGame.create(level, vehicle, 0.5, 64, 0.5);
        mob.m_7998_(mount, true);
        level.m_7967_(mount);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void aChickenJockeyRidesAZombieChickenInstead() {
        ServerLevel level = TestGame.newWorld();
        Mob zombie = jockey(level, "minecraft:zombie", true, "minecraft:chicken");
        ZombieChicken mount = TestGame.all(level, ZombieChicken.class).get(0);
        assertEquals(mount, zombie.m_20202_());
        // No plain chicken may remain; together with the total of 2, this shows the chicken was
        // replaced rather than duplicated.
        assertEquals(List.of(), TestGame.ofType(level, EntityType.CHICKEN));
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void aBabyZombifiedPiglinOnAChickenBecomesAZombiePigJockey() {
        ServerLevel level = TestGame.newWorld();
        jockey(level, "minecraft:zombified_piglin", true, "minecraft:chicken");
        ZombiePig pig = TestGame.all(level, ZombiePig.class).get(0);
        ZombifiedPiglin rider = TestGame.all(level, ZombifiedPiglin.class).get(0);
        assertEquals(pig, rider.m_20202_());
        // The rider's m_6162_ must still be true after the swap.
        assertTrue(rider.m_6162_());
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void anAdultRiderChangesNothing() {
        ServerLevel level = TestGame.newWorld();
        Mob zombie = jockey(level, "minecraft:zombie", false, "minecraft:chicken");
        // For an adult rider the vehicle's type is still EntityType.CHICKEN, and no extra entity
        // appears.
        assertEquals(EntityType.CHICKEN, zombie.m_20202_().m_6095_());
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void aPiglinAlreadyMarkedAsZombiePigRiderIsLeftAlone() {
        ServerLevel level = TestGame.newWorld();
        Mob piglin = (Mob) TestGame.create(level, "minecraft:zombified_piglin", 0.5, 64, 0.5);
        piglin.m_6863_(true);
        // With IsZombiePigRider already set, the piglin still joins (m_7967_ returns true) but no
        // ZombiePig is made.
        piglin.getPersistentData().m_128379_("IsZombiePigRider", true);
        Entity chicken = TestGame.create(level, "minecraft:chicken", 0.5, 64, 0.5);
        piglin.m_7998_(chicken, true);
        assertTrue(level.m_7967_(piglin));
        assertEquals(List.of(), TestGame.all(level, ZombiePig.class));
    }
}

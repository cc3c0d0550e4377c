/*
 * Measures the ranged attacks of baby mobs by calling m_6504_ on them directly, then ticking
 * TestGame so the projectile arrives. The shots helper resets the target between shots and counts
 * which effects each shot left. This lets the tests check effect frequencies against wide bounds
 * instead of exact values. Other tests cover the baby wither skeleton's held item, and the baby
 * enderman's beam damage, its handling of a blocking shield and its 40-tick firing rhythm.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.BabyEnderman;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class RangedAttackTest {
    /** Shoots many times and counts, per effect, the shots whose target got it. */
    private static Map<MobEffect, Integer> shots(String shooterId, int shots) {
        ServerLevel level = TestGame.newWorld();
        Mob shooter = (Mob) TestGame.summon(level, shooterId, 0.5, 64, 0.5);
        // The target stands 2.5 from the shooter along the third coordinate.
        Player target = TestGame.player(level, 0.5, 64, 3.0);
        Map<MobEffect, Integer> counts = new HashMap<>();
        for (int i = 0; i < shots; i++) {
            // Health and effects are reset before every shot, so each tally counts only that shot;
            // the effects are copied first so removing them does not change the collection being
            // iterated.
            target.m_21153_(20);
            List.copyOf(target.getActiveEffects()).forEach(e -> target.m_21195_(e.m_19544_()));
            ((RangedAttackMob) shooter).m_6504_(target, 1.0F);
            // Five ticks give the projectile time to land before the effects are read.
            TestGame.tick(5);
            // merge adds one per effect present, so an effect no shot applied never enters the map
            // and get returns null for it.
            target.getActiveEffects().forEach(e -> counts.merge(e.m_19544_(), 1, Integer::sum));
        }
        return counts;
    }

    @Test
    void babySkeletonAndStrayArrowsCarryTheirEffectsAtTheirChances() {
        Map<MobEffect, Integer> skeleton = shots("babymobs:baby_skeleton", 400);
        // Bounds over 400 shots are loose to absorb random spread; for example, the stray's 150 to
        // 250 brackets 200, an even chance.
        assertBetween(skeleton.get(MobEffects.f_19610_), 5, 45);
        assertBetween(skeleton.get(MobEffects.f_19614_), 20, 70);
        assertBetween(skeleton.get(MobEffects.f_19604_), 20, 70);
        // f_19597_ must be absent for the skeleton, which leaves it to the stray alone.
        assertEquals(null, skeleton.get(MobEffects.f_19597_));
        Map<MobEffect, Integer> stray = shots("babymobs:baby_stray", 400);
        assertBetween(stray.get(MobEffects.f_19597_), 150, 250);
        assertBetween(stray.get(MobEffects.f_19604_), 20, 70);
    }

    /**
     * A null count, meaning no shot carried the effect, fails as well, and the message shows the
     * actual count.
     */
    private static void assertBetween(Integer count, int low, int high) {
        assertTrue(count != null && count >= low && count <= high, "count " + count);
    }

    @Test
    void babyWitherSkeletonArrowsAlwaysWitherAndItTakesABowOnlyWhenItsHandIsEmpty() {
        // All 20 shots must carry f_19615_.
        assertEquals(20, shots("babymobs:baby_wither_skeleton", 20).get(MobEffects.f_19615_));
        ServerLevel level = TestGame.newWorld();
        // Made with m_20615_ and never added to the level; after one shot its main hand must hold
        // f_42411_.
        Mob skeleton = (Mob) EntityInit.BABY_WITHER_SKELETON.get().m_20615_(level);
        Player target = TestGame.player(level, 0.5, 64, 4.5);
        ((RangedAttackMob) skeleton).m_6504_(target, 1.0F);
        assertEquals(Items.f_42411_, skeleton.m_21205_().m_41720_());
        // With STONE_SWORD in the main hand, a second shot must leave the sword in place, yet both
        // shots produce an Arrow, giving 2 in total.
        skeleton.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.STONE_SWORD));
        ((RangedAttackMob) skeleton).m_6504_(target, 1.0F);
        assertEquals(Items.STONE_SWORD, skeleton.m_21205_().m_41720_());
        assertEquals(2, TestGame.all(level, Arrow.class).size());
    }

    @Test
    void theGuardianBeamHurtsWhatItHitsSparesItsOwnerAndCoolsDownABlockingShield() {
        ServerLevel level = TestGame.newWorld();
        BabyEnderman enderman = (BabyEnderman) TestGame.summon(level, "babymobs:baby_enderman", 0.5, 64, 0.5);
        LivingEntity zombie = (LivingEntity) TestGame.summon(level, "minecraft:zombie", 0.5, 64, 3.5);
        enderman.m_6504_(zombie, 1.0F);
        TestGame.tick(5);
        // The beam takes 4 from the zombie (20 to 16) and leaves the enderman at 20, so its own
        // beam does not hurt it.
        assertEquals(List.of(16F, 20F), List.of(zombie.m_21223_(), enderman.m_21223_()));
        Player player = TestGame.player(level, 3.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        // Starts the player blocking with the shield before the beam is fired.
        Items.SHIELD.use(player, InteractionHand.MAIN_HAND);
        enderman.m_6504_(player, 1.0F);
        TestGame.tick(5);
        // The player still loses 4, m_21254_ turns false, and the shield cooldown must exceed 90
        // ticks.
        assertEquals(List.of(16F, false), List.of(player.m_21223_(), player.m_21254_()));
        assertTrue(player.m_36335_().getCooldowns().get(Items.SHIELD) > 90);
    }

    @Test
    void aBabyEndermanThrowsABeamEvery40TicksWhileItHasATarget() {
        ServerLevel level = TestGame.newWorld();
        BabyEnderman enderman = (BabyEnderman) TestGame.summon(level, "babymobs:baby_enderman", 0.5, 64, 0.5);
        Player player = TestGame.player(level, 0.5, 64, 3.5);
        // Only a target is set; the firing comes from the enderman's own ticking.
        enderman.m_6710_(player);
        // At 39 ticks there is still no hit; by 44 the first beam has cost 4 (16), and 40 more
        // ticks bring the second (12).
        TestGame.tick(39);
        assertEquals(20F, player.m_21223_());
        TestGame.tick(5);
        assertEquals(16F, player.m_21223_());
        TestGame.tick(40);
        assertEquals(12F, player.m_21223_());
    }
}

/*
 * Checks how the babySpawnChance setting swaps vanilla mobs for baby types as they join a level,
 * and the wither cat that comes with a baby witch. At chance 1.0 each type in REPLACED is refused
 * on joining, and a baby takes its place with its position and equipment. The original stays at
 * chance 0.0, for babies themselves and for mobs loaded from a save. The wither cat tests cover
 * its effect refusals, damage scaling, following and attacks. The last test checks that
 * TestGame.setting reaches BabyMobsConfig.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.babymobs.config.BabyMobsConfig;
import com.example.babymobs.core.EntityInit;
import com.example.babymobs.entity.BabySkeleton;
import com.example.babymobs.entity.BabyWitch;
import com.example.babymobs.entity.WitherCat;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class SpawnReplacementTest {
    /**
     * Seventeen names; each one is created as minecraft:<name> and must come back as
     * babymobs:baby_<name>.
     */
    private static final List<String> REPLACED = List.of("skeleton", "stray", "wither_skeleton", "creeper", "enderman", "spider",
            "cave_spider", "blaze", "ghast", "phantom", "pillager", "vindicator", "shulker", "warden", "guardian", "piglin_brute", "evoker");

    @Test
    void everyReplacedTypeJoinsAsItsBabyInPlaceKeepingEquipment() {
        TestGame.setting("babySpawnChance", 1.0);
        for (String name : REPLACED) {
            ServerLevel level = TestGame.newWorld();
            Mob original = (Mob) TestGame.create(level, "minecraft:" + name, 3.5, 64, 2.5);
            // A head item is added so the test can see equipment carry over as well as the main
            // hand.
            original.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42679_));
            ItemStack hand = original.m_21205_();
            // m_7967_ returns false because the original is refused; only the baby joins, as the
            // single entity at the original's 3.5, 64, 2.5.
            assertFalse(level.m_7967_(original), name);
            Mob baby = (Mob) level.getEntities().get(0);
            assertEquals("babymobs:baby_" + name, baby.m_6095_().toString());
            assertEquals(List.of(1, 3.5, 64.0, 2.5), List.of(level.getEntities().size(), baby.m_20185_(), baby.m_20186_(), baby.m_20189_()));
            // The baby's main hand and head items must match the original's.
            assertEquals(List.of(hand, original.m_6844_(EquipmentSlot.HEAD)), List.of(baby.m_21205_(), baby.m_6844_(EquipmentSlot.HEAD)), name);
        }
    }

    @Test
    void chanceZeroKeepsTheVanillaMobAndBabiesAreNeverReplaced() {
        TestGame.setting("babySpawnChance", 0.0);
        ServerLevel level = TestGame.newWorld();
        // isAddedToWorld is true at chance 0.0, so the vanilla skeleton stayed.
        assertTrue(TestGame.summon(level, "minecraft:skeleton", 0, 64, 0).isAddedToWorld());
        TestGame.setting("babySpawnChance", 1.0);
        // Created directly and added at chance 1.0, a baby is accepted without another swap, which
        // leaves two Skeleton entries.
        BabySkeleton baby = EntityInit.BABY_SKELETON.get().m_20615_(level);
        assertTrue(level.m_7967_(baby));
        assertEquals(2, TestGame.all(level, Skeleton.class).size());
    }

    @Test
    void savedVanillaMobsStayVanillaWhenTheWorldIsLoadedAgain() {
        TestGame.setting("babySpawnChance", 0.0);
        ServerLevel level = TestGame.newWorld();
        TestGame.summon(level, "minecraft:skeleton", 0.5, 64, 0.5);
        TestGame.setting("babySpawnChance", 1.0);
        // Raising the chance before reload must not change mobs loaded from the save.
        level.reload();
        assertEquals("minecraft:skeleton", level.getEntities().get(0).m_6095_().toString());
    }

    @Test
    void aWitchBecomesABabyWitchWithAWitherCatBeside() {
        TestGame.setting("babySpawnChance", 1.0);
        ServerLevel level = TestGame.newWorld();
        // At chance 1.0 this gives two entities: a BabyWitch and a WitherCat within 1 of it on
        // m_20185_ and m_20189_.
        TestGame.summon(level, "minecraft:witch", 0.5, 64, 0.5);
        BabyWitch witch = TestGame.all(level, BabyWitch.class).get(0);
        WitherCat cat = TestGame.all(level, WitherCat.class).get(0);
        assertEquals(2, level.getEntities().size());
        assertTrue(Math.abs(cat.m_20185_() - witch.m_20185_()) <= 1 && Math.abs(cat.m_20189_() - witch.m_20189_()) <= 1);
    }

    @Test
    void witherCatRefusesAndDropsPoisonSlownessAndWeakness() {
        ServerLevel level = TestGame.newWorld();
        WitherCat cat = EntityInit.WITHER_CAT.get().m_20615_(level);
        // m_7292_ must return false for each of these three effects, and true for f_19605_ below.
        for (var effect : List.of(MobEffects.f_19614_, MobEffects.f_19597_, MobEffects.f_19613_)) {
            assertFalse(cat.m_7292_(new MobEffectInstance(effect, 200, 0)));
        }
        assertTrue(cat.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 0)));
        Chicken poisoned = (Chicken) TestGame.create(level, "minecraft:chicken", 0.5, 64, 0.5);
        poisoned.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        // The chicken's saved data, holding its f_19614_ effect, is loaded into the cat; after
        // joining and 20 ticks, the cat must not have the effect.
        cat.load(poisoned.save());
        level.m_7967_(cat);
        TestGame.tick(20);
        assertFalse(cat.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void witherCatDamageRules() {
        ServerLevel level = TestGame.newWorld();
        Entity beam = EntityInit.GUARDIAN_BEAM.get().m_20615_(level);
        var sources = level.damageSources();
        // Each case pairs a source with the health lost from a hit of 4 on a cat with 10 health:
        // generic 4, fire and explosion 2, the source from m_269104_ with the beam 1, fall 0.
        List<Object[]> cases = List.of(new Object[] {sources.byName("generic"), 4F}, new Object[] {sources.byName("fire"), 2F},
                new Object[] {sources.byName("explosion"), 2F}, new Object[] {sources.m_269104_(beam, null), 1F},
                new Object[] {sources.byName("fall"), 0F});
        for (Object[] c : cases) {
            // A new cat for each case, so every hit starts from 10 health.
            WitherCat cat = EntityInit.WITHER_CAT.get().m_20615_(level);
            cat.m_6469_((net.minecraft.world.damagesource.DamageSource) c[0], 4F);
            assertEquals((float) c[1], 10F - cat.m_21223_(), 0.001F, c[0].toString());
        }
    }

    @Test
    void witherCatFollowsABabyWitchFartherThanThreeBlocks() {
        ServerLevel level = TestGame.newWorld();
        BabyWitch witch = (BabyWitch) TestGame.summon(level, "babymobs:baby_witch", 0.5, 64, 0.5);
        WitherCat far = (WitherCat) TestGame.summon(level, "babymobs:wither_cat", 8.5, 64, 0.5);
        WitherCat near = (WitherCat) TestGame.summon(level, "babymobs:wither_cat", 0.5, 64, 2.5);
        // The far cat starts 8 away and the near one 2 away; after 60 ticks the far cat must be
        // below 4.0 while its m_20280_ to the witch stays above 2.0 * 2.0, and the near one must
        // stay at 2.5.
        TestGame.tick(60);
        assertTrue(far.m_20185_() < 4.0 && far.m_20280_(witch) > 2.0 * 2.0, "far cat at " + far.m_20185_());
        assertEquals(2.5, near.m_20189_(), 0.001);
    }

    @Test
    void witherCatTargetsTheNearestPlayerAndWithersHalfItsHits() {
        ServerLevel level = TestGame.newWorld();
        WitherCat cat = (WitherCat) TestGame.summon(level, "babymobs:wither_cat", 0.5, 64, 0.5);
        Player near = TestGame.player(level, 0.5, 64, 5.5);
        // The second player is farther away at 10.5, so m_5448_ must pick the one at 5.5.
        TestGame.player(level, 0.5, 64, 10.5);
        TestGame.tick(1);
        assertEquals(near, cat.m_5448_());
        int withered = 0;
        for (int i = 0; i < 200; i++) {
            // Health and f_19615_ are reset before each hit, so every one of the 200 m_7327_ calls
            // is counted on its own.
            near.m_21153_(20);
            near.m_21195_(MobEffects.f_19615_);
            cat.m_7327_(near);
            if (near.m_21023_(MobEffects.f_19615_)) withered++;
        }
        // 61 to 139 out of 200 brackets an even 100.
        assertTrue(withered > 60 && withered < 140, "withered " + withered);
    }

    @Test
    void editedSettingsAreWhatTheModReads() {
        TestGame.setting("babySpawnChance", 0.5);
        // Read back from BabyMobsConfig right after being set.
        assertEquals(0.5, BabyMobsConfig.BABY_SPAWN_CHANCE.get());
        TestGame.setting("babyEnderDragonEnabled", false);
        assertFalse(BabyMobsConfig.BABY_ENDER_DRAGON_ENABLED.get());
        // Set back to true so that later tests expecting it on are not affected.
        TestGame.setting("babyEnderDragonEnabled", true);
    }
}

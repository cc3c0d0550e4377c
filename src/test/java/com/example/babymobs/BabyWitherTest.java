/*
 * Checks that a baby wither can be built from blocks, along with its health, targeting,
 * invulnerability time across a reload, and drops. build places f_50135_ at SAND and f_50312_
 * above it through TestGame.place, then returns the first BabyWither found in the level, or null.
 * The babyWitherConstructionEnabled setting is switched with TestGame.setting; the test that turns
 * it off sets it back to true before it ends.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.babymobs.entity.BabyWither;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class BabyWitherTest {
    private static final BlockPos SAND = new BlockPos(0, 64, 0);

    private static BabyWither build(ServerLevel level, Player player) {
        TestGame.place(level, player, SAND, Blocks.f_50135_);
        TestGame.place(level, player, SAND.m_7494_(), Blocks.f_50312_);
        List<BabyWither> withers = TestGame.all(level, BabyWither.class);
        // Returns null when nothing was built, and callers compare the result against null.
        return withers.isEmpty() ? null : withers.get(0);
    }

    @Test
    void oneSkullOnOneSoulSandBuildsABabyWitherThatShootsTheNearestPlayer() {
        TestGame.setting("babyWitherConstructionEnabled", true);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 0.5, 64, 10.5);
        BabyWither wither = build(level, player);
        // The built wither stands one block above SAND at (0.5, 65.0, 0.5) with 300 of 300 health.
        // getChangedBlocks is empty afterwards.
        assertEquals(List.of(0.5, 65.0, 0.5, 300F, 300F), List.of(wither.m_20185_(), wither.m_20186_(), wither.m_20189_(), wither.m_21223_(), wither.getMaxHealth()));
        assertEquals(List.of(), level.getChangedBlocks().keySet().stream().toList());
        // After 39 ticks the player is the target but no WITHER_SKULL exists yet. The 40th tick
        // must add exactly one, and the wither must have risen above y=65.
        TestGame.tick(39);
        assertEquals(player, wither.m_5448_());
        assertEquals(List.of(), TestGame.ofType(level, EntityType.WITHER_SKULL));
        TestGame.tick(1);
        assertEquals(1, TestGame.ofType(level, EntityType.WITHER_SKULL).size());
        assertTrue(wither.m_20186_() > 65.0);
    }

    @Test
    void aTShapedBodyOrTheSettingOffBuildsNone() {
        TestGame.setting("babyWitherConstructionEnabled", true);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 0.5, 64, 10.5);
        // f_50136_ is added on one side and f_50135_ on the other. Nothing is built, and the
        // f_50312_ block stays in place.
        TestGame.place(level, player, SAND.m_122029_(), Blocks.f_50136_);
        TestGame.place(level, player, SAND.m_122024_(), Blocks.f_50135_);
        assertEquals(null, build(level, player));
        assertTrue(level.m_8055_(SAND.m_7494_()).m_60713_(Blocks.f_50312_));
        TestGame.setting("babyWitherConstructionEnabled", false);
        ServerLevel off = TestGame.newWorld();
        assertEquals(null, build(off, TestGame.player(off, 0.5, 64, 10.5)));
        TestGame.setting("babyWitherConstructionEnabled", true);
    }

    @Test
    void damageIsCutWhileInvulnerableThenWitherIsRefusedAndReloadKeepsTheTime() {
        ServerLevel level = TestGame.newWorld();
        BabyWither wither = (BabyWither) TestGame.summon(level, "babymobs:baby_wither", 0.5, 70, 0.5);
        // While the wither is invulnerable, a 100-point generic hit returns true but costs only 1
        // health (300 to 299). After 150 ticks and a reload, m_31502_ reads 50. After 50 more
        // ticks the m_269251_ source is refused, and a generic hit costs the full 100 (299 to
        // 199).
        assertTrue(wither.m_6469_(level.damageSources().byName("generic"), 100));
        assertEquals(299F, wither.m_21223_(), 0.001F);
        TestGame.tick(150);
        level.reload();
        BabyWither loaded = TestGame.all(level, BabyWither.class).get(0);
        assertEquals(50, loaded.m_31502_());
        TestGame.tick(50);
        assertFalse(loaded.m_6469_(level.damageSources().m_269251_(), 100));
        assertTrue(loaded.m_6469_(level.damageSources().byName("generic"), 100));
        assertEquals(199F, loaded.m_21223_(), 0.001F);
    }

    @Test
    void deathDropsANetherStarOrAWitherSkeletonSkull() {
        int stars = 0;
        for (int i = 0; i < 100; i++) {
            ServerLevel level = TestGame.newWorld();
            BabyWither wither = (BabyWither) TestGame.summon(level, "babymobs:baby_wither", 0.5, 70, 0.5);
            // A 1e9 hit kills the wither at once in each of 100 fresh worlds. Each death must
            // leave exactly one item, either f_42686_ or f_42679_, and the f_42686_ count must end
            // strictly between 10 and 55.
            wither.m_6469_(level.damageSources().byName("generic"), 1e9F);
            List<ItemEntity> drops = TestGame.all(level, ItemEntity.class);
            assertEquals(1, drops.size());
            assertTrue(List.of(Items.f_42686_, Items.f_42679_).contains(drops.get(0).getItem().m_41720_()));
            if (drops.get(0).getItem().m_41720_() == Items.f_42686_) stars++;
        }
        assertTrue(stars > 10 && stars < 55, "stars " + stars);
    }
}

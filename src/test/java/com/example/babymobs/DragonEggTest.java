/*
 * Covers hatching of BabyEnderDragon from block f_50260_ through TestGame: with
 * babyEnderDragonEnabled on, placing the block adds one dragon. The dragon keeps a distance of 3.0
 * from its egg, stays between heights 64 and 70, and changes its m_146908_ value while ticking. It
 * is removed once its egg is broken or replaced. Each test sets the setting before calling
 * newWorld, and the disabled case turns it back on after placing, so the tests that follow see it
 * on.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.babymobs.entity.BabyEnderDragon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

class DragonEggTest {
    /**
     * Egg position shared by the tests and by the radius helper's checks.
     */
    private static final BlockPos EGG = new BlockPos(0, 64, 0);

    /**
     * Math.hypot of the dragon's m_20185_/m_20189_ pair against the egg's m_123341_/m_123343_
     * pair, each egg value shifted by 0.5; the tests expect exactly 3.0 here.
     */
    private static double radius(BabyEnderDragon dragon, BlockPos egg) {
        return Math.hypot(dragon.m_20185_() - egg.m_123341_() - 0.5, dragon.m_20189_() - egg.m_123343_() - 0.5);
    }

    @Test
    void aPlacedDragonEggHatchesOneBabyDragonThatCirclesItAndLeavesWhenItBreaks() {
        TestGame.setting("babyEnderDragonEnabled", true);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 5.5, 64, 5.5);
        // Placed twice at the same spot, so the count check below shows that a repeat placement
        // adds no second dragon.
        TestGame.place(level, player, EGG, Blocks.f_50260_);
        TestGame.place(level, player, EGG, Blocks.f_50260_);
        BabyEnderDragon dragon = TestGame.all(level, BabyEnderDragon.class).get(0);
        assertEquals(1, TestGame.all(level, BabyEnderDragon.class).size());
        // Captured before ticking, because the check after the loop needs this value to have
        // changed.
        float yaw = dragon.m_146908_();
        for (int i = 0; i < 40; i++) {
            TestGame.tick(1);
            // Checked on every one of the 40 ticks, not only at the end, so a single tick off the
            // 3.0 circle (tolerance 1e-6) fails the test.
            assertEquals(3.0, radius(dragon, EGG), 1e-6);
            assertTrue(dragon.m_20186_() > 64 && dragon.m_20186_() < 70, "height " + dragon.m_20186_());
        }
        assertNotEquals(yaw, dragon.m_146908_());
        // Forge's post returns true when an event is cancelled, so false means the break went
        // through, and the dragon must then be removed.
        assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, EGG, level.m_8055_(EGG), player)));
        assertTrue(dragon.isRemoved());
    }

    @Test
    void theDragonTakesNoDamageAndReloadKeepsItOnItsOwnEgg() {
        TestGame.setting("babyEnderDragonEnabled", true);
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 5.5, 64, 5.5);
        BlockPos other = new BlockPos(20, 64, 0);
        TestGame.place(level, player, EGG, Blocks.f_50260_);
        TestGame.place(level, player, other, Blocks.f_50260_);
        // Ten ticks before and after reload, so each dragon has to keep its egg position through a
        // save and load.
        TestGame.tick(10);
        level.reload();
        TestGame.tick(10);
        List<BabyEnderDragon> dragons = TestGame.all(level, BabyEnderDragon.class);
        // getEggPos order must follow placement order, tying each dragon to the egg it hatched
        // from.
        assertEquals(List.of(EGG, other), dragons.stream().map(BabyEnderDragon::getEggPos).toList());
        assertEquals(3.0, radius(dragons.get(1), other), 1e-6);
        // m_6469_ with 100 generic damage must return false.
        assertFalse(dragons.get(0).m_6469_(level.damageSources().byName("generic"), 100));
        // The egg is replaced with air through m_7731_ instead of a BreakEvent; after one tick
        // only the dragon of the other egg may remain.
        level.m_7731_(other, Blocks.AIR.m_49966_(), 3);
        TestGame.tick(1);
        assertEquals(List.of(dragons.get(0)), TestGame.all(level, BabyEnderDragon.class));
    }

    @Test
    void nothingHatchesWhenTheSettingIsOff() {
        TestGame.setting("babyEnderDragonEnabled", false);
        ServerLevel level = TestGame.newWorld();
        TestGame.place(level, TestGame.player(level, 5.5, 64, 5.5), EGG, Blocks.f_50260_);
        // Turned back on only after placing, which also shows that enabling it later does not
        // hatch the egg already placed.
        TestGame.setting("babyEnderDragonEnabled", true);
        assertEquals(List.of(), TestGame.all(level, BabyEnderDragon.class));
    }
}

/*
 * Checks special behaviours of baby mobs: fire from a creeper blast, blocks placed around a
 * spider's target, effects from vindicator and phantom hits, damage per source, an evoker that
 * survives one lethal hit, fires lit by a blaze, and entities spawned by a shulker. Each test
 * builds its own world with TestGame.newWorld and summons mobs by id string. It then reads back
 * health, fire ticks, active effects or level.getChangedBlocks.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.example.babymobs.entity.BabyEvoker;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class BabyTraitsTest {
    @Test
    void aBabyCreepersBlastSetsTheLivingButItselfOnFireAndAnAdultsDoesNot() {
        // The same scenario runs for the baby id and the vanilla id. The expected zombie fire
        // ticks come from creeper.m_6162_() after the blast: 60 when it reports true, 0 otherwise.
        for (String creeperId : List.of("babymobs:baby_creeper", "minecraft:creeper")) {
            ServerLevel level = TestGame.newWorld();
            Creeper creeper = (Creeper) TestGame.summon(level, creeperId, 0.5, 64, 0.5);
            LivingEntity zombie = (LivingEntity) TestGame.summon(level, "minecraft:zombie", 2.5, 64, 0.5);
            // The entity returned for the arrow stack is a bystander that is not a LivingEntity.
            // The last assertion needs both it and the creeper itself at 0 fire ticks.
            Entity item = creeper.m_19983_(new ItemStack(Items.ARROW));
            creeper.explodeCreeper();
            boolean baby = creeper.m_6162_();
            assertEquals(baby ? 60 : 0, zombie.getRemainingFireTicks(), creeperId);
            assertEquals(List.of(0, 0), List.of(item.getRemainingFireTicks(), creeper.getRemainingFireTicks()));
        }
    }

    @Test
    void spiderHitsLeaveCobwebsOnOrNextToTheTargetAQuarterOfTheTime() {
        for (String spiderId : List.of("babymobs:baby_spider", "babymobs:baby_cave_spider")) {
            ServerLevel level = TestGame.newWorld();
            Mob spider = (Mob) TestGame.summon(level, spiderId, 0.5, 64, 0.5);
            Player player = TestGame.player(level, 1.5, 64, 0.5);
            BlockPos at = player.m_20183_();
            // An f_50135_ block is placed first at the player's m_122012_ neighbour. That position
            // still shows up in the changed blocks, but it must keep f_50135_ rather than turn
            // into f_50033_.
            level.m_7731_(at.m_122012_(), Blocks.f_50135_.m_49966_(), 3);
            // Health is reset to 20 before every hit so the player lives through all 200. Each hit
            // must return true, and after 200 tries all six positions are expected to have
            // changed.
            for (int i = 0; i < 200; i++) {
                player.m_21153_(20);
                assertTrue(spider.m_7327_(player));
            }
            Map<BlockPos, BlockState> blocks = level.getChangedBlocks();
            // The expected set is the target position plus its five neighbours from m_7494_,
            // m_122012_, m_122019_, m_122029_ and m_122024_, and nothing else.
            assertEquals(Set.of(at, at.m_7494_(), at.m_122012_(), at.m_122019_(), at.m_122029_(), at.m_122024_()), blocks.keySet());
            blocks.forEach((pos, state) -> assertTrue(state.m_60713_(pos.equals(at.m_122012_()) ? Blocks.f_50135_ : Blocks.f_50033_)));
            // The spider refuses damage from the m_269318_ source but accepts the same 5 points
            // from "generic".
            assertFalse(spider.m_6469_(level.damageSources().m_269318_(), 5));
            assertTrue(spider.m_6469_(level.damageSources().byName("generic"), 5));
        }
    }

    @Test
    void vindicatorHitsSlowAndPhantomHitsLevitate() {
        ServerLevel level = TestGame.newWorld();
        Player player = TestGame.player(level, 1.5, 64, 0.5);
        ((Mob) TestGame.summon(level, "babymobs:baby_vindicator", 0.5, 64, 0.5)).m_7327_(player);
        ((Mob) TestGame.summon(level, "babymobs:baby_phantom", 0.5, 65, 0.5)).m_7327_(player);
        // Compares the toString of the active effects, so both the order and the durations count:
        // the vindicator's effect at 60, then the phantom's at 100. The phantom is summoned one
        // block higher, at y=65.
        assertEquals("[slowness (60), levitation (100)]", player.getActiveEffects().toString());
    }

    @Test
    void babyDamageRules() {
        ServerLevel level = TestGame.newWorld();
        DamageSources sources = level.damageSources();
        // Each row holds a mob id, a damage source name and the health expected to be lost from a
        // 10-point hit. For example, the baby blaze loses 5 to "fire" but 10 to "generic", and the
        // baby wither skeleton loses 0 to "fire".
        Object[][] cases = {
                {"babymobs:baby_blaze", "fire", 5F}, {"babymobs:baby_blaze", "generic", 10F},
                {"babymobs:baby_ghast", "fire", 5F}, {"babymobs:baby_ghast", "generic", 10F},
                {"babymobs:baby_guardian", "generic", 8F},
                {"babymobs:baby_wither_skeleton", "fire", 0F}, {"babymobs:baby_wither_skeleton", "generic", 10F}};
        for (Object[] c : cases) {
            LivingEntity mob = (LivingEntity) TestGame.summon(level, (String) c[0], 0.5, 64, 0.5);
            float before = mob.m_21223_();
            mob.m_6469_(sources.byName((String) c[1]), 10F);
            // The loss is before minus after, checked within 0.001; the row's id and source go
            // into the failure message.
            assertEquals((float) c[2], before - mob.m_21223_(), 0.001F, c[0] + " " + c[1]);
        }
    }

    @Test
    void aBabyEvokerSurvivesItsFirstLethalHitOnly() {
        ServerLevel level = TestGame.newWorld();
        BabyEvoker evoker = (BabyEvoker) TestGame.summon(level, "babymobs:baby_evoker", 0.5, 64, 0.5);
        // The first 30-point generic hit returns false and leaves exactly 1 health plus three
        // effects. The second identical hit returns true and removes the evoker.
        assertFalse(evoker.m_6469_(level.damageSources().byName("generic"), 30));
        assertEquals(1F, evoker.m_21223_());
        assertTrue(evoker.m_21023_(MobEffects.f_19605_) && evoker.m_21023_(MobEffects.f_19617_) && evoker.m_21023_(MobEffects.f_19607_));
        assertTrue(evoker.m_6469_(level.damageSources().byName("generic"), 30));
        assertTrue(evoker.isRemoved());
    }

    @Test
    void aBabyBlazeLightsAtMostThreeFiresOnAirOverSolidGroundEvery80Ticks() {
        ServerLevel level = TestGame.newWorld();
        TestGame.summon(level, "babymobs:baby_blaze", 0.5, 64, 0.5);
        // Two blocks are placed before any tick, so the changed-blocks count starts at 2. It is
        // still 2 after 79 ticks, which means no fire yet; the 80th tick must add 1 to 3 f_50083_
        // blocks.
        level.m_7731_(new BlockPos(1, 64, 0), Blocks.f_50033_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 65, 1), Blocks.f_50135_.m_49966_(), 3);
        TestGame.tick(79);
        assertEquals(2, level.getChangedBlocks().size());
        TestGame.tick(1);
        List<BlockPos> fires = level.getChangedBlocks().entrySet().stream().filter(e -> e.getValue().m_60713_(Blocks.f_50083_)).map(Map.Entry::getKey).toList();
        assertTrue(fires.size() >= 1 && fires.size() <= 3, "fires " + fires);
        for (BlockPos fire : fires) {
            // Under each fire, the block must pass m_60804_, and the fire must lie within 2 of the
            // origin on x and on z. The f_50033_ placed at (1,64,0) must also remain.
            assertTrue(level.m_8055_(fire.m_7495_()).m_60804_(level, fire.m_7495_()), fire.toString());
            assertTrue(Math.abs(fire.m_123341_()) <= 2 && Math.abs(fire.m_123343_()) <= 2, fire.toString());
        }
        assertTrue(level.m_8055_(new BlockPos(1, 64, 0)).m_60713_(Blocks.f_50033_));
    }

    @Test
    void aBabyShulkerSpawnsEndermitesOnlyWhileAPlayerIsItsTarget() {
        ServerLevel level = TestGame.newWorld();
        Mob shulker = (Mob) TestGame.summon(level, "babymobs:baby_shulker", 0.5, 64, 0.5);
        // With a zombie as target, 1800 ticks spawn no f_20567_ entities. After the target is
        // switched to a player, another 1800 ticks must give between 1 and 30 of them, each within
        // 1.5 of x=0.5 and z=0.5.
        shulker.m_6710_((LivingEntity) TestGame.summon(level, "minecraft:zombie", 8.5, 64, 0.5));
        TestGame.tick(1800);
        assertEquals(List.of(), TestGame.ofType(level, EntityType.f_20567_));
        shulker.m_6710_(TestGame.player(level, 0.5, 64, 8.5));
        TestGame.tick(1800);
        List<Entity> endermites = TestGame.ofType(level, EntityType.f_20567_);
        assertFalse(endermites.isEmpty());
        assertTrue(endermites.size() <= 30);
        for (Entity e : endermites) assertTrue(Math.abs(e.m_20185_() - 0.5) <= 1.5 && Math.abs(e.m_20189_() - 0.5) <= 1.5);
    }
}

/*
 * Checks client rendering of the mod's entities through TestGame.MC, a client whose level can
 * mirror a server level. onClient summons on the server, mirrors the level and fetches the client
 * copy by the same id. DISPATCHER.record runs a renderer once and exposes the vertices, texture
 * and model it used. The tests inspect these for renderer class names, the choice of baby or adult
 * model, part proportions, the eye layer, vertical bounds and client particles.
 */
package com.example.babymobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.example.babymobs.client.model.BabyBlazeModel;
import com.example.babymobs.client.model.BabyCreeperModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * Fetched once when the class loads and shared by all tests.
     */
    private static final EntityRenderDispatcher DISPATCHER = TestGame.MC.getEntityRenderDispatcher();

    private static Entity onClient(ServerLevel level, String id) {
        // Only the numeric id is kept, since the mirrored client copy is looked up by that same
        // id.
        int serverId = TestGame.summon(level, id, 0.5, 64, 0.5).getId();
        TestGame.MC.level.mirror(level);
        return TestGame.MC.level.getEntity(serverId);
    }

    private static String className(String id) {
        // Each underscore-separated word is capitalised and the words are joined, then Renderer is
        // appended; baby_wither_skeleton gives BabyWitherSkeletonRenderer.
        return Arrays.stream(id.split("_")).map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining()) + "Renderer";
    }

    @Test
    void everyModTypeIsDrawnByItsRegisteredRendererWithATextureThatExists() {
        // Types outside babymobs are skipped; each remaining type gets a fresh world, so earlier
        // summons cannot affect the next one.
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            if (!id.getNamespace().equals("babymobs")) continue;
            Entity entity = onClient(TestGame.newWorld(), id.toString());
            EntityRenderer<? super Entity> renderer = DISPATCHER.getRenderer(entity);
            assertEquals("com.example.babymobs.client.renderer." + className(id.getPath()), renderer.getClass().getName());
            EntityRenderDispatcher.Recording drawn = DISPATCHER.record(renderer, entity);
            assertFalse(drawn.vertices.isEmpty(), id.toString());
            ResourceLocation texture = drawn.texture;
            // Only babymobs textures are looked up as classpath resources under /assets/babymobs/;
            // textures from other namespaces are not checked.
            if (texture.getNamespace().equals("babymobs")) assertNotNull(getClass().getResource("/assets/babymobs/" + texture.getPath()), texture.toString());
        }
    }

    @Test
    void creeperAndBlazeRenderersDrawTheBabyModelOnlyForBabiesAndRestoreTheirModel() {
        // Chance 0.0 keeps the summoned minecraft: creeper and blaze as adults rather than
        // replacing them with babies.
        TestGame.setting("babySpawnChance", 0.0);
        ServerLevel level = TestGame.newWorld();
        List<Object[]> cases = List.of(new Object[] {"creeper", BabyCreeperModel.class, CreeperModel.class},
                new Object[] {"blaze", BabyBlazeModel.class, BlazeModel.class});
        for (Object[] c : cases) {
            Entity baby = onClient(level, "babymobs:baby_" + c[0]);
            Entity adult = onClient(level, "minecraft:" + c[0]);
            EntityRenderer<? super Entity> renderer = DISPATCHER.getRenderer(baby);
            // Read before recording, so the last check can confirm that drawing the baby leaves
            // the renderer's own model in place afterwards.
            Object model = ((LivingEntityRenderer<?, ?>) renderer).getModel();
            // The same renderer must draw the baby with the baby model class and the adult with
            // the vanilla one.
            assertEquals(c[1], DISPATCHER.record(renderer, baby).model.getClass());
            assertEquals(c[2], DISPATCHER.record(renderer, adult).model.getClass());
            assertEquals(model, ((LivingEntityRenderer<?, ?>) renderer).getModel());
        }
    }

    @Test
    void babyCreeperModelDrawsItsHeadAtOneAndAHalfTimesItsBody() {
        // Built directly from its baked layer, with no entity involved.
        BabyCreeperModel model = new BabyCreeperModel(DISPATCHER.context.m_174023_(BabyCreeperModel.LAYER_LOCATION));
        List<Vector3f> vertices = new ArrayList<>();
        // Keeps only the positions passed to m_252986_, each transformed by the pose matrix.
        model.m_7695_(new PoseStack(), new VertexConsumer() {
            @Override
            public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                vertices.add(pose.transformPosition(x, y, z, new Vector3f()));
                return this;
            }
        }, 15728880, 0, 1, 1, 1, 1);
        // Assumes the vertices split into six equal groups with the head first and the body
        // second; for example, 144 vertices give box = 24, so vertices 0–23 are compared with
        // 24–47.
        int box = vertices.size() / 6;
        assertEquals(1.5, width(vertices.subList(0, box)) / width(vertices.subList(box, 2 * box)), 1e-4);
    }

    private static double width(List<Vector3f> box) {
        // Spread along x, taken as the maximum minus the minimum.
        return box.stream().mapToDouble(v -> v.x).max().getAsDouble() - box.stream().mapToDouble(v -> v.x).min().getAsDouble();
    }

    @Test
    void theBabyEndermansHeadIsScaledAndItsEyesAreDrawn() {
        Entity enderman = onClient(TestGame.newWorld(), "babymobs:baby_enderman");
        EntityRenderDispatcher.Recording drawn = DISPATCHER.record(DISPATCHER.getRenderer(enderman), enderman);
        // The head part f_102808_ must have f_233554_ set to 1.8.
        assertEquals(1.8F, ((HumanoidModel<?>) drawn.model).f_102808_.f_233554_);
        // The eyes must come as a separate render layer named eyes that uses the
        // baby_enderman_eyes texture.
        assertTrue(drawn.vertices.keySet().stream().anyMatch(t -> t.name().equals("eyes")
                && t.texture().toString().equals("babymobs:textures/entity/baby_enderman_eyes.png")));
    }

    @Test
    void theBabyPhantomIsDrawnWithinItsHitbox() {
        Entity phantom = onClient(TestGame.newWorld(), "babymobs:baby_phantom");
        EntityRenderDispatcher.Recording drawn = DISPATCHER.record(DISPATCHER.getRenderer(phantom), phantom);
        // Every recorded vertex, across all layers, must have a y value between 0 and the
        // phantom's m_20206_.
        assertTrue(drawn.vertices.values().stream().flatMap(List::stream).allMatch(v -> v.y >= 0 && v.y <= phantom.m_20206_()));
    }

    @Test
    void babyCreeperDragonBeamAndWitherCatAddTheirParticlesOnTheClient() {
        // Maps each id to the particle type it must produce on the client.
        Map<String, String> particles = Map.of("babymobs:baby_creeper", "minecraft:flame", "babymobs:guardian_beam", "minecraft:portal",
                "babymobs:wither_cat", "minecraft:witch", "babymobs:baby_ender_dragon", "minecraft:dragon_breath");
        particles.forEach((id, particle) -> {
            ServerLevel level = TestGame.newWorld();
            // The dragon is hatched by placing f_50260_ rather than by a summon, with the player
            // set apart at 9.5, 9.5.
            if (id.endsWith("dragon")) TestGame.place(level, TestGame.player(level, 9.5, 64, 9.5), new BlockPos(0, 64, 0), Blocks.f_50260_);
            else TestGame.summon(level, id, 0.5, 64, 0.5);
            // Each entity gets 99 ticks to emit particles before takeParticles returns what the
            // client level collected.
            TestGame.tick(99);
            assertTrue(TestGame.MC.level.takeParticles().containsKey(particle), id);
        });
    }
}

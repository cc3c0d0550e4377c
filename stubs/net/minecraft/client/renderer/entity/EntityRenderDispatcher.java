/** Stand-in for Minecraft's EntityRenderDispatcher: the registered renderers, and a record of what one draws. */
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class EntityRenderDispatcher {
    public final EntityRendererProvider.Context context = new EntityRendererProvider.Context();
    private Map<EntityType<?>, EntityRenderer<?>> renderers;

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        // Builds all renderers on the first lookup; Minecraft's builds them on resource reload and
        // picks a player's renderer by skin model.
        if (renderers == null) renderers = EntityRenderers.createEntityRenderers(context);
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    public List<String> renderReport(Entity entity) {
        EntityRenderer<? super Entity> renderer = getRenderer(entity);
        return renderer == null ? List.of("no renderer for " + entity.m_6095_()) : record(renderer, entity).report();
    }

    // draws the entity at the origin of a fresh pose, full bright, and keeps the vertices of each render type
    public static <T extends Entity> Recording record(EntityRenderer<? super T> renderer, T entity) {
        Recording recording = new Recording(renderer);
        renderer.m_7392_(entity, entity.m_146908_(), 0, new PoseStack(), recording, 15728880);
        recording.texture = renderer.m_5478_(entity);
        return recording;
    }

    public static class Recording implements MultiBufferSource {
        public final EntityRenderer<?> renderer;
        public final Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();
        public EntityModel<?> model;
        public ResourceLocation texture;

        Recording(EntityRenderer<?> renderer) { this.renderer = renderer; }

        @Override
        public VertexConsumer m_6299_(RenderType type) {
            // Takes the model from the renderer at the first buffer request, so a renderer that
            // draws nothing reports no model.
            if (model == null && renderer instanceof LivingEntityRenderer<?, ?> living) model = living.getModel();
            List<Vector3f> drawn = vertices.computeIfAbsent(type, t -> new ArrayList<>());
            return new VertexConsumer() {
                @Override
                public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                    drawn.add(pose.transformPosition(x, y, z, new Vector3f()));
                    return this;
                }
            };
        }

        public List<String> report() {
            List<String> lines = new ArrayList<>(List.of("renderer " + renderer.getClass().getName()));
            if (model != null) lines.add("model " + name(model));
            lines.add("texture " + describe(texture));
            if (renderer instanceof LivingEntityRenderer<?, ?> living) lines.add("layers " + living.getLayers().stream().map(Recording::name).toList());
            Vector3f min = new Vector3f(Float.MAX_VALUE), max = new Vector3f(-Float.MAX_VALUE);
            int count = 0;
            for (Map.Entry<RenderType, List<Vector3f>> drawn : vertices.entrySet()) {
                lines.add("drawn " + drawn.getKey().name() + " " + describe(drawn.getKey().texture()) + ": " + drawn.getValue().size() + " vertices");
                drawn.getValue().forEach(v -> {
                    min.min(v);
                    max.max(v);
                });
                count += drawn.getValue().size();
            }
            // With no vertices drawn, min and max would still hold the float extremes, so only the
            // count is printed.
            lines.add(count == 0 ? "vertices 0" : String.format(Locale.ROOT, "vertices %d, bounds x %.2f..%.2f y %.2f..%.2f z %.2f..%.2f",
                    count, min.x, max.x, min.y, max.y, min.z, max.z));
            return lines;
        }

        private static String name(Object o) {
            Class<?> c = o.getClass();
            return c.isAnonymousClass() ? c.getSuperclass().getSimpleName() : c.getSimpleName();
        }

        private static String describe(ResourceLocation texture) {
            if (!texture.getNamespace().equals("babymobs")) return texture.toString();
            boolean found = Recording.class.getClassLoader().getResource("assets/babymobs/" + texture.getPath()) != null;
            return texture + (found ? " (found)" : " (MISSING)");
        }
    }
}

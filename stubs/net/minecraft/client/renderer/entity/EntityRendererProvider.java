/** Stand-in for Minecraft's EntityRendererProvider: makes a renderer from the context the renderers share. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        /**
         * This bakes from the static layer map, whereas Minecraft's context bakes through the
         * game's EntityModelSet.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return LayerDefinitions.bake(layer); }

        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
    }
}

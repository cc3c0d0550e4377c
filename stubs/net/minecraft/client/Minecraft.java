/** Stand-in for Minecraft's client with its integrated server: loads the mod, holds both levels and ticks them. */
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel level;
    private ServerLevel serverLevel;
    private EntityRenderDispatcher entityRenderDispatcher;

    private Minecraft() { loadWorld(); }

    /**
     * Here the first call bootstraps, loads the mod and builds the client, unlike Minecraft, whose
     * instance is set while the game starts.
     */
    public static synchronized Minecraft getInstance() {
        if (instance == null) {
            Bootstrap.bootStrap();
            ModLoader.load();
            instance = new Minecraft();
        }
        return instance;
    }

    public void loadWorld() {
        serverLevel = new ServerLevel();
        level = new ClientLevel();
    }

    public ServerLevel getServerLevel() { return serverLevel; }

    public void tick() {
        serverLevel.tick();
        level.mirror(serverLevel);
        level.tick();
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        if (entityRenderDispatcher == null) entityRenderDispatcher = new EntityRenderDispatcher();
        return entityRenderDispatcher;
    }
}

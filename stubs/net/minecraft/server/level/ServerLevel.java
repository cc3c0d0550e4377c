/** Stand-in for Minecraft's ServerLevel: the world as the integrated server runs it, saved and loaded through each entity's save data. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<Consumer<Level>> particlePackets = new ArrayList<>();

    public ServerLevel() { super(false); }

    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Counts every player in the level with no distance check and queues one client action for
        // them all, unlike Minecraft, which sends a packet to each player near the spot.
        int players = (int) entities.stream().filter(Player.class::isInstance).count();
        if (players > 0) particlePackets.add(client -> {
            if (count == 0) client.m_7106_(particle, x, y, z, dx * speed, dy * speed, dz * speed);
            RandomSource r = client.f_46441_;
            for (int i = 0; i < count; i++) client.m_7106_(particle, x + r.m_188583_() * dx, y + r.m_188583_() * dy, z + r.m_188583_() * dz, r.m_188583_() * speed, r.m_188583_() * speed, r.m_188583_() * speed);
        });
        return players;
    }

    /**
     * Uses only the level's difficulty, where Minecraft also weighs time and moon phase.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(m_46791_()); }

    public void reload() {
        List<CompoundTag> saved = new ArrayList<>();
        for (Entity e : entities) {
            if (e.m_20202_() == null) saved.add(e.save());
        }
        entities.clear();
        saved.forEach(tag -> loadEntity(tag, null));
    }

    private void loadEntity(CompoundTag tag, Entity vehicle) {
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.getString("id"))).m_20615_(this);
        entity.load(tag);
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, true))) return;
        addEntity(entity);
        if (vehicle != null) entity.m_7998_(vehicle, true);
        for (Tag rider : tag.getList("Passengers")) loadEntity((CompoundTag) rider, entity);
    }
}

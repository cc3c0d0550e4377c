/** Stand-in for Minecraft's ClientLevel: the client's copy of the world, which counts the particles its entities add. */
package net.minecraft.client.multiplayer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Minecraft's ClientLevel is not a packet listener, and ClientPacketListener handles add-entity
 * packets there.
 */
public class ClientLevel extends Level implements ClientGamePacketListener {
    private final Map<String, Integer> particles = new LinkedHashMap<>();

    public ClientLevel() { super(true); }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Minecraft passes particles to the particle engine; here they are only counted under
        // their toString.
        particles.merge(particle.toString(), 1, Integer::sum);
    }

    public Map<String, Integer> takeParticles() {
        Map<String, Integer> taken = new LinkedHashMap<>(particles);
        particles.clear();
        return taken;
    }

    @Override
    public void handleAddEntity(ClientboundAddEntityPacket packet) {
        Entity entity = packet.type.m_20615_(this);
        entity.setId(packet.id);
        entity.m_6034_(packet.x, packet.y, packet.z);
        addEntity(entity);
    }

    public void mirror(ServerLevel server) {
        server.particlePackets.forEach(packet -> packet.accept(this));
        server.particlePackets.clear();
        for (Entity e : server.getEntities()) {
            Entity copy = getEntity(e.getId());
            if (copy == null) {
                e.m_5654_().handle(this);
                copy = getEntity(e.getId());
            }
            copy.f_19859_ = copy.m_146908_();
            copy.f_19860_ = copy.m_146909_();
            copy.m_7678_(e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.m_146909_());
            copy.getEntityData().copyFrom(e.getEntityData());
        }
        entities.removeIf(c -> server.getEntity(c.getId()) == null);
    }
}

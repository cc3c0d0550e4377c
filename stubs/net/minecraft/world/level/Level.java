/** Stand-in for Minecraft's Level: a flat world (stone below y=64, air above) with its changed blocks and its entities. */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final int GROUND = 64;
    private static int nextId = 1;
    public final RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public boolean m_5776_() { return f_46443_; }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    private static BlockState flat(BlockPos pos) {
        return (pos.m_123342_() < GROUND ? Blocks.STONE : Blocks.AIR).m_49966_();
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, flat(pos)); }

    /**
     * Flags are ignored here, so none of the neighbour or client updates they select in Minecraft
     * happen.
     */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!m_46739_(pos)) return false;
        if (state == flat(pos)) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /**
     * The drop flag is ignored: nothing drops, and the block just becomes air.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60713_(Blocks.AIR)) return false;
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    /**
     * Bounds are fixed at y -64 to 319 for every level; Minecraft takes them from the dimension.
     */
    public boolean m_46739_(BlockPos pos) { return pos.m_123342_() >= -64 && pos.m_123342_() < 320; }

    public Map<BlockPos, BlockState> getChangedBlocks() { return blocks; }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false))) return false;
        addEntity(entity);
        return true;
    }

    public void addEntity(Entity entity) {
        if (!f_46443_) entity.setId(nextId++);
        entities.add(entity);
        entity.onAddedToWorld();
    }

    public List<Entity> getEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }

    public Entity getEntity(int id) {
        return getEntities().stream().filter(e -> e.getId() == id).findFirst().orElse(null);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.isRemoved()) e.m_8119_();
        }
        for (Entity e : entities) {
            if (e.m_20202_() != null) e.m_20202_().positionRider(e);
        }
        entities.removeIf(Entity::isRemoved);
    }

    public Explosion explode(Entity source, double x, double y, double z, float radius) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        explosion.explode();
        return explosion;
    }

    /**
     * Particles, sounds and entity events do nothing in this stub.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_7605_(Entity entity, byte event) {
    }

    /**
     * Always NORMAL here, whatever the world's own setting.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; }

    public DamageSources damageSources() { return damageSources; }
}

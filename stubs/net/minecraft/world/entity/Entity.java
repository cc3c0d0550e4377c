/** Stand-in for Minecraft's Entity: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.create();
    public int f_19797_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19794_;
    public float f_19859_;
    public float f_19860_;
    private final EntityType<?> type;
    private final Level level;
    private int id;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean noGravity;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private AABB bb;
    private List<Entity> passengers = List.of();
    private Entity vehicle;
    private int remainingFireTicks;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private boolean addedToWorld;

    /**
     * Leaves id at 0 until setId, unlike Minecraft, which gives each new entity the next value of
     * a global counter.
     */
    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
        this.m_6210_();
    }

    protected abstract void m_8097_();

    public Level m_9236_() { return level; }

    public EntityType<?> m_6095_() { return type; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public SynchedEntityData getEntityData() { return f_19804_; }

    public void m_8119_() {
        f_19859_ = yRot;
        f_19860_ = xRot;
        f_19797_++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    protected void move(double gravity, double drag) {
        if (vehicle != null) return;
        Vec3 d = deltaMovement;
        if (!m_20068_()) d = d.m_82520_(0, -gravity, 0);
        double ny = y + d.y;
        if (!f_19794_ && d.y < 0 && level.m_8055_(BlockPos.containing(x + d.x, ny, z + d.z)).m_60804_(level, null)) {
            ny = Math.floor(ny) + 1;
            d = new Vec3(d.x, 0, d.z);
        }
        m_6034_(x + d.x, ny, z + d.z);
        deltaMovement = d.scale(drag);
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    /**
     * Writes position and rotation as X, Y, Z, YRot and XRot, unlike Minecraft's Pos and Rotation
     * lists, and writes no motion or UUID.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", type.toString());
        tag.putDouble("X", x);
        tag.putDouble("Y", y);
        tag.putDouble("Z", z);
        tag.m_128350_("YRot", yRot);
        tag.m_128350_("XRot", xRot);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128379_("NoGravity", noGravity);
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.copy());
        m_7380_(tag);
        ListTag riders = new ListTag();
        passengers.forEach(p -> riders.add(p.save()));
        tag.m_128365_("Passengers", riders);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7678_(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"), tag.m_128457_("YRot"), tag.m_128457_("XRot"));
        remainingFireTicks = tag.m_128451_("Fire");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData")) persistentData = tag.getCompound("ForgeData").copy();
        m_7378_(tag);
    }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20188_() { return y + eyeHeight; }

    public float m_20192_() { return eyeHeight; }

    public double m_20227_(double scale) { return y + m_20206_() * scale; }

    public double m_20187_() { return y + m_20206_() * f_19796_.m_188500_(); }

    public double m_20208_(double scale) { return x + m_20205_() * (2 * f_19796_.m_188500_() - 1) * scale; }

    public double m_20262_(double scale) { return z + m_20205_() * (2 * f_19796_.m_188500_() - 1) * scale; }

    public float m_20205_() { return dimensions.width(); }

    public float m_20206_() { return dimensions.height(); }

    public AABB m_20191_() { return bb; }

    protected AABB m_142242_() {
        float w = dimensions.width() / 2;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
    }

    public AABB m_6921_() { return bb; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.bb = m_142242_();
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_146922_(yRot);
        m_146926_(xRot);
        m_6034_(x, y, z);
    }

    public void m_20359_(Entity other) { m_7678_(other.x, other.y, other.z, other.yRot, other.xRot); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 delta) { this.deltaMovement = delta; }

    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    public boolean m_20068_() { return noGravity; }

    public EntityDimensions m_6972_(Pose pose) { return type.getDimensions(); }

    protected float m_6431_(Pose pose, EntityDimensions dimensions) { return dimensions.height() * 0.85F; }

    public void m_6210_() {
        dimensions = m_6972_(Pose.STANDING);
        eyeHeight = m_6431_(Pose.STANDING, dimensions);
        m_6034_(x, y, z);
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    /**
     * Does not tell the level, unlike Minecraft, whose removal notifies the level's entity
     * callback.
     */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        stopRiding();
        passengers.forEach(Entity::stopRiding);
    }

    public boolean isRemoved() { return removalReason != null; }

    public boolean m_6084_() { return !isRemoved(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return level.damageSources(); }

    public boolean m_5825_() { return false; }

    /**
     * No fire protection here; Minecraft shortens a living entity's burn time by its fire
     * protection enchantment.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public int getRemainingFireTicks() { return remainingFireTicks; }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /**
     * Spawns even an empty stack and on the client; Minecraft returns null in either case and sets
     * the default pickup delay.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public List<Entity> m_20197_() { return passengers; }

    public Entity m_20202_() { return vehicle; }

    public boolean m_20159_() { return vehicle != null; }

    public boolean m_20329_(Entity entity) { return m_7998_(entity, false); }

    public boolean m_7998_(Entity entity, boolean force) {
        if (entity == this || !force && !entity.m_7341_(this)) return false;
        stopRiding();
        vehicle = entity;
        List<Entity> riders = new ArrayList<>(entity.passengers);
        riders.add(this);
        entity.passengers = List.copyOf(riders);
        entity.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle == null) return;
        List<Entity> riders = new ArrayList<>(vehicle.passengers);
        riders.remove(this);
        vehicle.passengers = List.copyOf(riders);
        vehicle = null;
    }

    protected boolean m_7341_(Entity entity) { return passengers.isEmpty(); }

    public void positionRider(Entity rider) {
        rider.m_6034_(x, y + m_20206_() * 0.75 + rider.m_6049_(), z);
    }

    public double m_6049_() { return 0.0; }

    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }

    public boolean m_6094_() { return false; }

    public boolean m_6087_() { return false; }

    public boolean m_5829_() { return false; }

    public boolean m_7337_(Entity entity) { return false; }

    public void m_7334_(Entity entity) {
    }

    public void m_5997_(double dx, double dy, double dz) { deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }

    public void m_6123_(Player player) {
    }

    public boolean m_6090_() { return false; }

    public boolean m_6129_() { return false; }

    public boolean m_142391_() { return false; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public boolean isAddedToWorld() { return addedToWorld; }

    public void onAddedToWorld() { addedToWorld = true; }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}

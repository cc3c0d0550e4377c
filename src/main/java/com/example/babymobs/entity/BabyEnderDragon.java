/*
 * Keeps a floating mob that takes no damage in orbit around a synced egg position, and discards it
 * on the server once that position is unset or no longer holds the egg block. On the server, each
 * update first checks the egg and then sets the position along the orbit; on the client it spawns
 * particles instead. Both sides then advance flyProgress and circleTime, which drive the orbit and
 * are written to and read back from the saved compound. The egg position lives in synced entity
 * data, so both sides read the same value.
 */
package com.example.babymobs.entity;

import com.example.babymobs.core.EntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

/**
 * Baby Ender Dragon - Circles above the dragon egg and has no clip
 * 
 * The baby ender dragon continuously circles around the dragon egg position
 * and takes no damage. It is removed once the egg is gone.
 */
public class BabyEnderDragon extends Mob {

    /**
     * Synced egg block position, seeded with BlockPos.f_121853_ (marked ZERO) until a constructor
     * or load sets it; that default instance is treated as "no egg".
     */
    private static final EntityDataAccessor<BlockPos> EGG_POS = SynchedEntityData.m_135353_(
            BabyEnderDragon.class, EntityDataSerializers.f_135038_);

    // Animation tracking
    private float flyProgress = 0.0F;
    /**
     * Orbit phase in updates: it advances once per update on both sides and is the only input to
     * the orbit angle and bob height in updateMovement.
     */
    private int circleTime = 0;

    /**
     * Leaves EGG_POS at its default, so unless setEggPos runs before the next server update, the
     * egg check discards the entity.
     */
    public BabyEnderDragon(EntityType<? extends BabyEnderDragon> entityType, Level level) {
        super(entityType, level);
        
        this.f_19794_ = true;  // Disable collision
        
        this.m_20242_(true);
        
        this.m_21530_();
    }

    /**
     * Resolves the registered type from EntityInit and stores the egg position in synced data.
     */
    public BabyEnderDragon(Level level, BlockPos eggPos) {
        this(EntityInit.BABY_ENDER_DRAGON.get(), level);
        this.setEggPos(eggPos);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1.0)
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22277_, 0.0);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(EGG_POS, BlockPos.f_121853_); // ZERO
    }

    public BlockPos getEggPos() {
        return this.f_19804_.m_135370_(EGG_POS);
    }

    public void setEggPos(BlockPos pos) {
        this.f_19804_.m_135381_(EGG_POS, pos);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // The server-side guard below discards the dragon when the block here is no longer
        // Blocks.f_50260_, and returns before any movement or counter update.
        BlockPos eggPos = this.getEggPos();
        
        // Server-side: discard when the egg position is unset or the egg is gone
        if (!this.m_9236_().f_46443_ && 
            (eggPos == BlockPos.f_121853_ || !this.m_9236_().m_8055_(eggPos).m_60713_(Blocks.f_50260_))) {
            this.m_146870_(); // remove entity
            return;
        }

        // f_46443_ marks the client side: visuals are produced there, while the position is set
        // only on the server.
        if (this.m_9236_().f_46443_) {
            // Client-side: Add ambient particles and effects
            this.spawnAmbientParticles();
        } else {
            // Server-side: Handle circling movement
            this.updateMovement();
        }

        // Update animation progress
        this.flyProgress += 0.1F;
        // Counters advance after movement, so updateMovement places the dragon at phase n on the
        // update where circleTime is n; flyProgress grows by 0.1 per update and never wraps.
        this.circleTime++;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        
        // Save egg position
        BlockPos eggPos = this.getEggPos();
        // The egg position is stored as three int tags, and the animation counters are saved with
        // it so a reloaded dragon resumes its orbit phase.
        compound.m_128405_("EggX", eggPos.m_123341_());
        compound.m_128405_("EggY", eggPos.m_123342_());
        compound.m_128405_("EggZ", eggPos.m_123343_());
        
        // Save animation state
        compound.m_128350_("FlyProgress", this.flyProgress);
        compound.m_128405_("CircleTime", this.circleTime);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        
        // Restore egg position
        int x = compound.m_128451_("EggX");
        int y = compound.m_128451_("EggY"); 
        int z = compound.m_128451_("EggZ");
        // Runs after super, so the rebuilt position replaces whatever the constructor left in
        // synced data.
        this.setEggPos(new BlockPos(x, y, z));
        
        // Restore animation state
        this.flyProgress = compound.m_128457_("FlyProgress");
        this.circleTime = compound.m_128451_("CircleTime");
    }

    @Override
    public boolean m_142391_() {
        return true;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    /**
     * Custom movement logic - circle around the dragon egg
     */
    private void updateMovement() {
        // Worked orbit: with the egg at (10, 64, 20) the center is (10.5, 66.0, 20.5), and at
        // circleTime 0 the target is (13.5, 66.0, 20.5); one full lap takes 2π/0.05 ≈ 126 updates.
        BlockPos eggPos = this.getEggPos();
        if (eggPos == BlockPos.f_121853_) {
            this.m_146870_();
            return;
        }

        // Calculate circular motion around the egg
        double centerX = eggPos.m_123341_() + 0.5;
        double centerY = eggPos.m_123342_() + 2.0; // Fly 2 blocks above the egg
        double centerZ = eggPos.m_123343_() + 0.5;
        
        double radius = 3.0; // Circle radius around egg
        double angle = this.circleTime * 0.05; // Slow circular motion
        
        // Calculate target position with up/down motion
        double verticalMovement = Math.sin(this.circleTime * 0.03) * 1.2 + 
                                 Math.sin(this.circleTime * 0.07) * 0.6 +
                                 Math.sin(this.circleTime * 0.015) * 0.8;
        
        // The three sine terms have periods of about 209, 90 and 419 updates and a combined
        // amplitude of at most 2.6, so height stays between about 0.6 below and 4.6 above the
        // egg's block Y.
        double targetX = centerX + Math.cos(angle) * radius;
        double targetY = centerY + verticalMovement;
        double targetZ = centerZ + Math.sin(angle) * radius;
        
        // Set position directly on the circle
        this.m_6034_(targetX, targetY, targetZ);
        
        // Make the dragon face the direction of movement
        double nextAngle = (this.circleTime + 1) * 0.05;
        // Facing comes from the next update's point on the same path (the same formulas with
        // circleTime + 1), so the dragon looks along its direction of travel.
        double nextX = centerX + Math.cos(nextAngle) * radius;
        double nextY = centerY + (Math.sin((this.circleTime + 1) * 0.03) * 1.2 +
                                 Math.sin((this.circleTime + 1) * 0.07) * 0.6 +
                                 Math.sin((this.circleTime + 1) * 0.015) * 0.8);
        double nextZ = centerZ + Math.sin(nextAngle) * radius;
        
        double dx = nextX - targetX;
        double dy = nextY - targetY;
        double dz = nextZ - targetZ;
        
        // Yaw changes only when the horizontal step is non-negligible, and the body rotation
        // f_20883_ takes the value read back after setting it; at circleTime 0 the step is about
        // (-0.004, 0.15), which gives a yaw near 1.4°.
        if (dx * dx + dz * dz > 0.001) {
            float yaw = -(float)Math.atan2(dx, dz) * (180.0F / (float)Math.PI);
            this.m_146922_(yaw);
            this.f_20883_ = this.m_146908_();
        }
        
        // Calculate pitch based on vertical movement
        float pitch = (float)-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180.0F / (float)Math.PI) * 0.3F;
        // Pitch follows the slope of the step, scaled by 0.3 to soften tilting; a rising step
        // gives a negative pitch.
        this.m_146926_(pitch);
    }

    /**
     * Spawn ambient particles around the dragon and the egg
     */
    private void spawnAmbientParticles() {
        // Particles around the dragon
        if (this.f_19796_.m_188503_(3) == 0) {
            // On one update in three, two particles with small random velocities (random samples ×
            // 0.02) are spawned near the dragon.
            for (int i = 0; i < 2; i++) {
                double xSpeed = this.f_19796_.m_188583_() * 0.02;
                double ySpeed = this.f_19796_.m_188583_() * 0.02;
                double zSpeed = this.f_19796_.m_188583_() * 0.02;
                this.m_9236_().m_7106_(ParticleTypes.f_123760_, 
                    this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 
                    xSpeed, ySpeed, zSpeed);
            }
        }
        
        // Occasional extra particle
        if (this.f_19796_.m_188503_(20) == 0) {
            // Roughly one update in 20 adds a stationary particle near the dragon.
            this.m_9236_().m_7106_(ParticleTypes.f_123799_, 
                this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 
                0.0D, 0.0D, 0.0D);
        }
        
        // Particles near the egg
        BlockPos eggPos = this.getEggPos();
        // On one update in ten, a particle appears within one block horizontally of the egg's
        // center and 1 to 2 blocks above its block Y; this is skipped while the position is still
        // the default.
        if (eggPos != BlockPos.f_121853_ && this.f_19796_.m_188503_(10) == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123789_, 
                eggPos.m_123341_() + 0.5 + (this.f_19796_.m_188501_() - 0.5) * 2.0, 
                eggPos.m_123342_() + 1.0 + this.f_19796_.m_188501_(), 
                eggPos.m_123343_() + 0.5 + (this.f_19796_.m_188501_() - 0.5) * 2.0, 
                0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public boolean m_6090_() {
        return true;
    }

    @Override
    public boolean m_6129_() {
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * Refusing every damage source keeps the dragon alive until the egg check discards it.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false; // Take no damage
    }

    @Override
    public boolean m_7337_(Entity entity) {
        return false;
    }

    @Override
    public boolean m_5829_() {
        return false;
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        return false;
    }

    @Override
    public void m_6123_(Player player) {
    }

    @Override
    public void m_7334_(Entity entity) {
    }

    @Override
    public void m_5997_(double x, double y, double z) {
        // Do nothing - cannot be pushed
    }

    @Override
    public AABB m_6921_() {
        // Grows the box by 2.0 on every side, so a 1-wide box becomes 5 wide.
        return this.m_20191_().m_82400_(2.0); // Inflated box for render culling
    }

    /**
     * Grows by 0.1 per update and is kept across save and load.
     */
    public float getFlyProgress() {
        return this.flyProgress;
    }
}

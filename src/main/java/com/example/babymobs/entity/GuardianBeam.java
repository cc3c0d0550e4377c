/*
 * Implements a projectile without gravity that leaves a client-side particle trail, damages the
 * living entity it strikes on the server, and removes itself on impact or once f_19797_ passes
 * 100. Its damage is held twice: in the plain damage field that the hit code reads, and in the
 * synced DATA_DAMAGE entry that getDamage reads. setDamage writes both.
 */
package com.example.babymobs.entity;

import com.example.babymobs.core.EntityInit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class GuardianBeam extends ThrowableProjectile {
    /**
     * Synced float entry registered against this class; m_8097_ gives it 4.0f, and it must exist
     * before setDamage or getDamage touch it.
     */
    private static final EntityDataAccessor<Float> DATA_DAMAGE = SynchedEntityData.m_135353_(GuardianBeam.class, EntityDataSerializers.f_135029_);
    private float damage = 4.0f;

    public GuardianBeam(EntityType<? extends GuardianBeam> type, Level level) {
        super(type, level);
    }

    /**
     * Places the beam at the shooter's m_20185_ and m_20189_, and 0.1 below its m_20188_
     * coordinate, then records the shooter through m_5602_.
     */
    public GuardianBeam(Level level, LivingEntity shooter, double x, double y, double z) {
        this(EntityInit.GUARDIAN_BEAM.get(), level);
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        this.m_5602_(shooter);
        this.setDamage(4.0f);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_DAMAGE, 4.0f);
    }

    /**
     * Writes both copies, so the damage used for server hits and the value clients get from
     * getDamage stay equal.
     */
    public void setDamage(float damage) {
        this.damage = damage;
        this.f_19804_.m_135381_(DATA_DAMAGE, damage);
    }

    public float getDamage() {
        return this.f_19804_.m_135370_(DATA_DAMAGE);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Create particle trail
        if (this.m_9236_().f_46443_) {
            // Two trail particles per client call, each offset on every axis by (draw - 0.5) *
            // 0.5; a draw of 0.9 shifts +0.2 and a draw of 0.1 shifts -0.2.
            for (int i = 0; i < 2; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123760_,
                        this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 0.5,
                        this.m_20186_() + (this.f_19796_.m_188500_() - 0.5) * 0.5,
                        this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 0.5,
                        0, 0, 0);
            }
        }

        // A beam that hits nothing is removed once the count passes 100.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);

        // Damage and removal happen only on the server; on the client this method only runs
        // super.m_5790_.
        if (!this.m_9236_().f_46443_) {
            // The source is built from this beam together with m_19749_().
            DamageSource damageSource = this.m_269291_().m_269104_(this, this.m_19749_());

            if (result.m_82443_() instanceof LivingEntity livingEntity) {
                // If hitting a blocking player, put the held item on cooldown
                if (livingEntity instanceof Player player && player.m_21254_()) {
                    player.m_36335_().m_41524_(player.m_21211_().m_41720_(), 100); // 5 seconds
                    player.m_5810_(); // Stop using item
                }

                // Uses the damage field, not getDamage(), and shows the eight particles only when
                // m_6469_ reports the hit as taken.
                if (livingEntity.m_6469_(damageSource, this.damage)) {
                    // Add some particle effects on hit
                    for (int i = 0; i < 8; ++i) {
                        ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123760_,
                                livingEntity.m_20208_(0.5),
                                livingEntity.m_20187_(),
                                livingEntity.m_20262_(0.5), 0,
                                (this.f_19796_.m_188500_() - 0.5) * 0.5,
                                (this.f_19796_.m_188500_() - 0.5) * 0.5,
                                (this.f_19796_.m_188500_() - 0.5) * 0.5, 1.0);
                    }
                }
            }

            // Removed after any entity hit, living or not, and whether or not damage landed.
            this.m_146870_();
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Server-only, like the entity-hit path; the burst is centred on the beam's own position
        // rather than on a target.
        if (!this.m_9236_().f_46443_) {
            // Create hit effects on impact
            for (int i = 0; i < 8; ++i) {
                ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123760_,
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(), 0,
                        (this.f_19796_.m_188500_() - 0.5) * 0.5,
                        (this.f_19796_.m_188500_() - 0.5) * 0.5,
                        (this.f_19796_.m_188500_() - 0.5) * 0.5, 1.0);
            }
            this.m_146870_();
        }
    }

    @Override
    protected float m_7139_() {
        return 0.0f; // No gravity
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge NetworkHooks spawning packet so clients can create this registered entity
        // type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}

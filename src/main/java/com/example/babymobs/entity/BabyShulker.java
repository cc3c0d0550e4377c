/*
 * Defines a Shulker subclass scaled by BABY_SCALE through m_6134_, m_6972_ and m_142242_, with the
 * same fixed m_6162_, m_6049_ and m_6100_ overrides as the other classes. combatTicks goes up on
 * each m_8119_ call while m_5448_ is a Player and the level's f_46443_ is false. Every
 * SPAWN_INTERVAL calls the shulker may spawn an Endermite nearby, and m_6710_ and m_8119_ reset
 * the count when the target is not a Player.
 */
package com.example.babymobs.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BabyShulker extends Shulker {
    private static final float BABY_SCALE = 0.5F;
    /**
     * Counts m_8119_ calls since the last spawn roll; it runs from 0 up to SPAWN_INTERVAL before
     * it is reset.
     */
    private int combatTicks = 0;
    private static final int SPAWN_INTERVAL = 60;
    private static final double SPAWN_CHANCE = 0.3;

    public BabyShulker(EntityType<? extends Shulker> entityType, Level level) {
        super(entityType, level);
        this.m_6210_();
    }

    public static AttributeSupplier.Builder m_33477_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public double m_6049_() {
        return -0.175D;
    }

    @Override
    public float m_6100_() {
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public float m_6134_() {
        return BABY_SCALE;
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        // Returns 0.25 for every pose and dimensions, ignoring both arguments.
        return 0.25F;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(BABY_SCALE);
    }

    @Override
    protected AABB m_142242_() {
        AABB originalBox = super.m_142242_();
        if (this.m_6162_()) {
            double centerX = (originalBox.f_82288_ + originalBox.f_82291_) / 2.0D;
            double centerZ = (originalBox.f_82290_ + originalBox.f_82293_) / 2.0D;
            double width = (originalBox.f_82291_ - originalBox.f_82288_) * BABY_SCALE;
            double height = (originalBox.f_82292_ - originalBox.f_82289_) * BABY_SCALE;
            double depth = (originalBox.f_82293_ - originalBox.f_82290_) * BABY_SCALE;

            // The original minimum Y and horizontal centre are kept, so the box shrinks toward its
            // base: a box spanning 0..1 in X and Z and 64..65 in Y becomes 0.25..0.75 and
            // 64..64.5.
            return new AABB(
                    centerX - width / 2, originalBox.f_82289_, centerZ - depth / 2,
                    centerX + width / 2, originalBox.f_82289_ + height, centerZ + depth / 2
            );
        }
        return originalBox;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Invocacion de endermites si hay un player
        if (!this.m_9236_().f_46443_ && this.m_5448_() instanceof Player) {
            this.combatTicks++;

            if (this.combatTicks >= SPAWN_INTERVAL) {
                // The roll happens once per SPAWN_INTERVAL calls, and combatTicks resets whether
                // or not an Endermite spawned, so each 60-call window gives one 0.3 chance.
                if (this.f_19796_.m_188500_() < SPAWN_CHANCE) {
                    spawnEndermite();
                }
                this.combatTicks = 0;
            }
        } else {
            // A call with no Player target, or with f_46443_ true, starts the count over.
            this.combatTicks = 0;
        }
    }

    private void spawnEndermite() {
        Endermite endermite = EntityType.f_20567_.m_20615_(this.m_9236_());
        // If m_20615_ returns null nothing spawns, and the caller's counter reset still applies.
        if (endermite != null) {
            // Aparecer cerca del shulker
            double offsetX = (this.f_19796_.m_188500_() - 0.5) * 3.0;
            // Each offset is (draw − 0.5) × 3, so a draw of 0.9 puts the Endermite 1.2 away on
            // that axis; Y and both angles are copied from this shulker.
            double offsetZ = (this.f_19796_.m_188500_() - 0.5) * 3.0;
            endermite.m_7678_(
                    this.m_20185_() + offsetX,
                    this.m_20186_(),
                    this.m_20189_() + offsetZ,
                    this.m_146908_(),
                    this.m_146909_()
            );
            this.m_9236_().m_7967_(endermite);
        }
    }


    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        super.m_6710_(target);
        // Reiniciar tick de combate
        if (target == null || !(target instanceof Player)) {
            this.combatTicks = 0;
        }
    }
}

/*
 * Defines a Pillager subclass with the same fixed overrides and a static attribute builder, and
 * puts a stack of 64 Items.f_42688_ carrying a "Fireworks" tag in its offhand.
 * createDamageFireworkRocket builds the stack, and three overrides place it. m_213945_ and m_6518_
 * set it after their super call. m_213946_ sets it only when the offhand is empty or holds another
 * item.
 */
package com.example.babymobs.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class BabyPillager extends Pillager {

    public BabyPillager(EntityType<? extends Pillager> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_33307_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public float m_6100_() {
        // Pitch aleatorio y agudo
        return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public double m_6049_() { return -0.35D; }

    /**
     * Builds a new stack on each call, with count passed straight to the ItemStack; the
     * "Fireworks" compound from m_41698_ gets a Flight byte and a one-entry Explosions list.
     */
    private ItemStack createDamageFireworkRocket(int count) {
        ItemStack rocket = new ItemStack(Items.f_42688_, count);
        CompoundTag fireworksTag = rocket.m_41698_("Fireworks");
        fireworksTag.m_128344_("Flight", (byte)1); // Duracion

        ListTag explosions = new ListTag();
        CompoundTag explosion = new CompoundTag();
        // The single explosion entry holds a Type byte of 0 and a Colors int array with one value.
        explosion.m_128344_("Type", (byte)0);
        explosion.m_128385_("Colors", new int[]{0xFF0000});
        explosions.add(explosion);

        fireworksTag.m_128365_("Explosions", explosions);
        return rocket;
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // Dar arma + cohetes
        super.m_213945_(random, difficulty);
        // Runs after super so the rocket stack replaces whatever super placed in the offhand.
        this.m_8061_(EquipmentSlot.OFFHAND, createDamageFireworkRocket(64));
    }

    @Override
    protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {
        super.m_213946_(random, difficulty);
        // An existing stack of Items.f_42688_ is kept whatever its count or tag; an empty slot or
        // any other item is replaced.
        if (this.m_6844_(EquipmentSlot.OFFHAND).m_41619_() || this.m_6844_(EquipmentSlot.OFFHAND).m_41720_() != Items.f_42688_) {
            this.m_8061_(EquipmentSlot.OFFHAND, createDamageFireworkRocket(64));
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag dataTag) {
        spawnGroupData = super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
        // Sets the offhand unconditionally after super, and returns super's group data unchanged.
        this.m_8061_(EquipmentSlot.OFFHAND, createDamageFireworkRocket(64));
        return spawnGroupData;
    }
}

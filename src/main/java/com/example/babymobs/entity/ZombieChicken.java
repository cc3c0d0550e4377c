/*
 * A Chicken subclass that adds only a constructor that can set baby state at creation and its own
 * attribute set: 4 max health and 0.25 movement speed on top of Mob's base attributes.
 */
package com.example.babymobs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.level.Level;

/**
 * Zombie Chicken - the mount of a baby zombie's chicken jockey
 */
public class ZombieChicken extends Chicken {

    public ZombieChicken(EntityType<? extends Chicken> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Delegates to the two-argument constructor first, so m_6863_(isBaby) runs on a fully built
     * chicken.
     */
    public ZombieChicken(EntityType<? extends Chicken> entityType, Level level, boolean isBaby) {
        this(entityType, level);
        this.m_6863_(isBaby);
    }

    /**
     * Starts from Mob.m_21552_ and sets f_22276_, the value the console prints as max health, to
     * 4.0.
     */
    public static AttributeSupplier.Builder m_28263_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }
}

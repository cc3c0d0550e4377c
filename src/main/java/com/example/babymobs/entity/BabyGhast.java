/*
 * BabyGhast is a Ghast subclass with a two-value attribute builder and overrides that return
 * constants or a randomized float. Damage from sources in DamageTypeTags.f_268745_ is halved
 * before the parent handles it.
 */
package com.example.babymobs.entity;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.level.Level;

public class BabyGhast extends Ghast {
    
    public BabyGhast(EntityType<? extends Ghast> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_32752_() {
        // Only f_22276_ and f_22277_ are set; this builder has no f_22279_ or f_22281_ entry.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0)
                .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    public boolean m_6162_() {
        return true;
    }

    @Override
    public float m_6100_() {
        // Same formula as the other classes: 1.5 plus 0.2 times the difference of two random
        // floats.
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F;
    }

    @Override
    public double m_6049_() {
        return -0.35;
    }

    @Override
    public float m_6134_() {
        return 0.65F;  // Baby ghast is 65% scale
    }
    
    @Override
    public boolean m_5825_() {
        return true;  // Fire immune
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Same check and halving as BabyBlaze; 6.0 from a tagged source reaches super as 3.0.
        if (damageSource.m_269533_(DamageTypeTags.f_268745_)) {
            damage *= 0.5F;  // Take half damage from tagged sources
        }
        return super.m_6469_(damageSource, damage);
    }

}

/** Stand-in for Minecraft's DamageTypeTags: the tags Baby Mobs checks. */
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268745_ = new TagKey<>("is_fire");
    public static final TagKey<DamageType> f_268549_ = new TagKey<>("is_fall");
    public static final TagKey<DamageType> f_268581_ = new TagKey<>("is_explosion");
}

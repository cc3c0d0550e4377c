/** Stand-in for Minecraft's DamageSource: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final DamageType type;
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /**
     * Reads the type's own tag set, not Minecraft's damage type registry tags.
     */
    public boolean m_269533_(TagKey<DamageType> tag) { return type.tags().contains(tag); }

    @Nullable
    public Entity m_7640_() { return directEntity; }

    @Nullable
    public Entity getEntity() { return causingEntity; }

    public String m_19385_() { return type.msgId(); }
}

/** Stand-in for Minecraft's DamageSources: a level's damage sources; those without an entity are shared. */
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSources {
    private final DamageSource inWall = source("inWall");
    private final DamageSource wither = source("wither");
    private final DamageSource generic = source("generic");
    private final DamageSource magic = source("magic");
    private final DamageSource fall = source("fall", DamageTypeTags.f_268549_);
    private final DamageSource fire = source("inFire", DamageTypeTags.f_268745_);

    /**
     * Tags are fixed here per source; in Minecraft a damage type's tags come from the registry's
     * tag files, so arrow and wither skull sources there are projectiles but are untagged here.
     */
    @SafeVarargs
    private static DamageSource source(String msgId, TagKey<DamageType>... tags) {
        return new DamageSource(new DamageType(msgId, Set.of(tags)), null, null);
    }

    public DamageSource m_269318_() { return inWall; }

    public DamageSource m_269251_() { return wither; }

    public DamageSource m_269104_(Entity direct, Entity causing) {
        return new DamageSource(new DamageType("indirectMagic", Set.of()), direct, causing);
    }

    public DamageSource mobAttack(Entity attacker) {
        return new DamageSource(new DamageType("mob", Set.of()), attacker, attacker);
    }

    public DamageSource arrow(Entity arrow, Entity owner) {
        return new DamageSource(new DamageType("arrow", Set.of()), arrow, owner);
    }

    public DamageSource witherSkull(Entity skull, Entity owner) {
        return new DamageSource(new DamageType("witherSkull", Set.of()), skull, owner);
    }

    public DamageSource fireworks(Entity rocket, Entity owner) {
        return new DamageSource(new DamageType("fireworks", Set.of(DamageTypeTags.f_268581_)), rocket, owner);
    }

    public DamageSource explosion(Entity exploder) {
        return new DamageSource(new DamageType("explosion", Set.of(DamageTypeTags.f_268581_)), exploder, exploder);
    }

    public DamageSource byName(String name) {
        return switch (name) {
            case "inWall" -> inWall;
            case "wither" -> wither;
            case "generic" -> generic;
            case "magic" -> magic;
            case "fall" -> fall;
            case "fire", "inFire" -> fire;
            case "explosion" -> explosion(null);
            default -> null;
        };
    }
}

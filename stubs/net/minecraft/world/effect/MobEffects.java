/** Stand-in for Minecraft's MobEffects: the effects Baby Mobs uses. */
package net.minecraft.world.effect;

import java.util.List;

public class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness");
    public static final MobEffect f_19604_ = new MobEffect("nausea");
    public static final MobEffect f_19605_ = new MobEffect("regeneration");
    public static final MobEffect f_19607_ = new MobEffect("fire_resistance");
    public static final MobEffect f_19610_ = new MobEffect("blindness");
    public static final MobEffect f_19613_ = new MobEffect("weakness");
    public static final MobEffect f_19614_ = new MobEffect("poison");
    public static final MobEffect f_19615_ = new MobEffect("wither");
    public static final MobEffect f_19617_ = new MobEffect("absorption");
    public static final MobEffect f_19620_ = new MobEffect("levitation");

    public static MobEffect byName(String name) {
        for (MobEffect e : List.of(f_19597_, f_19604_, f_19605_, f_19607_, f_19610_, f_19613_, f_19614_, f_19615_, f_19617_, f_19620_)) {
            if (e.name().equals(name)) return e;
        }
        return null;
    }
}

/** Stand-in for Minecraft's Cat: only what Baby Mobs and the stand-in call. */
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Cat extends TamableAnimal {
    public Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }

    public void m_28167_() {
    }

    public boolean m_35506_() { return false; }
}

/** Stand-in for Minecraft's Saddleable: a mob that can wear a saddle. */
package net.minecraft.world.entity;

public interface Saddleable {
    boolean m_6254_();
}

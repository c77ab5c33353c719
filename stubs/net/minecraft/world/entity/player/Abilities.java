package net.minecraft.world.entity.player;

/**
 * Stand-in for Minecraft's player Abilities.
 */
public class Abilities {
    /** instabuild: true in creative mode. */
    public boolean f_35937_;
}

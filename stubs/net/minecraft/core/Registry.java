package net.minecraft.core;

/**
 * Stand-in for Minecraft's Registry type. Only registry keys name it; the entries are held by the
 * Forge stand-in's ForgeRegistry.
 */
public interface Registry<T> {
}

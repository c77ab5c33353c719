package net.minecraft.nbt;

/**
 * Stand-in for Minecraft's NBT Tag type, the type of a value that CompoundTag.put takes.
 */
public interface Tag {
}

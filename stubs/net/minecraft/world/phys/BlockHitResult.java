package net.minecraft.world.phys;

/**
 * Stand-in for Minecraft's BlockHitResult, where a click hit a block. The mod does not read it.
 */
public class BlockHitResult {
}

package net.minecraft.core;

/**
 * Stand-in for Minecraft's BlockPos: a block position with value equality.
 */
public record BlockPos(int x, int y, int z) {
    /** relative: the position one step towards the given side. */
    public BlockPos m_121945_(Direction direction) {
        return new BlockPos(x + direction.stepX, y + direction.stepY, z + direction.stepZ);
    }
}

package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Stand-in for Minecraft's BlockEntity with Forge's capability methods: its type, position and
 * block state, saving and loading, and no capabilities unless a subclass offers them.
 */
public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos worldPosition;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    /** getBlockState. */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setChanged: the game marks the chunk for saving; this plain world saves only when asked. */
    public void m_6596_() {
    }

    /** saveAdditional. */
    protected void m_183515_(CompoundTag tag) {
    }

    /** load. */
    public void m_142466_(CompoundTag tag) {
    }

    /** Saves the block entity's own data, as the game does when the chunk is written. */
    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        // Unlike Forge, capabilities attached through events are never offered here.
        return LazyOptional.empty();
    }

    public void invalidateCaps() {
    }
}

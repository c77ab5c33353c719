/*
 * Unlike the game's setBlock, which takes update flags and returns whether anything changed,
 * setBlock here takes no flags and returns nothing.
 */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stand-in for Minecraft's Level: a plain world of block states and block entities by position,
 * with no chunks, rendering or networking. Placing an entity block makes its block entity and
 * keeps its ticker, as the game does; tick() runs every ticker once.
 */
public class Level {
    /** isClientSide. */
    public final boolean f_46443_;
    /** random. */
    public final RandomSource f_46441_;

    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    private final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean isClientSide, long seed) {
        this.f_46443_ = isClientSide;
        this.f_46441_ = RandomSource.create(seed);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blockStates.put(pos, state);
        blockEntities.remove(pos);
        tickers.remove(pos);
        if (state.m_60734_() instanceof BaseEntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                if (!blockEntity.getType().isValid(state)) {
                    throw new IllegalStateException("The block entity type does not list the block placed at " + pos);
                }
                setBlockEntity(blockEntity);
                addTicker(pos, state, entityBlock, blockEntity.getType(), blockEntity);
            }
        }
    }

    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null in this stub, unlike the game, where a position with no
        // block reads as air.
        return blockStates.get(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    /** getBlockEntity. */
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void tick() {
        new ArrayList<>(tickers.values()).forEach(Runnable::run);
    }

    /** playSound: this world keeps what was played. */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public List<SoundEvent> getPlayedSounds() {
        return playedSounds;
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void addTicker(BlockPos pos, BlockState state, BaseEntityBlock block, BlockEntityType<T> type, BlockEntity blockEntity) {
        BlockEntityTicker<T> ticker = block.m_142354_(this, state, type);
        if (ticker != null) {
            tickers.put(pos, () -> ticker.m_155252_(this, pos, state, (T) blockEntity));
        }
    }
}

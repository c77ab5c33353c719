package com.mivanex.multigenerator.block;

import com.mivanex.multigenerator.blockentity.GeneratorBlockEntity;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Block that rolls a fixed list of item outputs once every ticksPerItem ticks. Its block entity
 * keeps one slot per output and pushes the items to neighbours.
 */
public class GeneratorBlock extends BaseEntityBlock {
    /**
     * This is the number of ticks between two rolls of the outputs: cobble T1 uses 200 and cobble
     * T6 uses 5.
     */
    private final int ticksPerItem;
    /**
     * Output i is rolled into slot i of the block entity, so the order of this list is the slot
     * order.
     */
    private final List<GeneratorOutput> outputs;

    /**
     * The list is kept as passed, not copied. Chances run from 0 to 10000: 10000 is produced every
     * cycle, and 100 is shown as 1%.
     */
    public GeneratorBlock(BlockBehaviour.Properties properties, int ticksPerItem, List<GeneratorOutput> outputs) {
        super(properties);
        this.ticksPerItem = ticksPerItem;
        this.outputs = outputs;
    }

    public int getTicksPerItem() {
        return ticksPerItem;
    }

    public List<GeneratorOutput> getOutputs() {
        return outputs;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GeneratorBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Outputs are rolled on the server only, so the client side gets no ticker.
        if (level.f_46443_) {
            return null;
        }
        // The ticker is shared by the block type, so the entity is type-checked before it is
        // passed to the static tick method.
        return (tickerLevel, tickerPos, tickerState, blockEntity) -> {
            if (blockEntity instanceof GeneratorBlockEntity generatorBlockEntity) {
                GeneratorBlockEntity.serverTick(tickerLevel, tickerPos, tickerState, generatorBlockEntity);
            }
        };
    }

    /**
     * One output: the item, held as a supplier so that it is read only when it is produced, and its
     * chance out of 10000 of being produced each cycle.
     */
    public record GeneratorOutput(Supplier<Item> item, int chance) {
        /**
         * The supplier is resolved on every call, so the item must be registered by the time an
         * output is rolled or shown, not when the block is built.
         */
        public Item getItem() {
            return item.get();
        }
    }
}

package com.mivanex.multigenerator.block;

import com.mivanex.multigenerator.blockentity.FluidGeneratorBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Block that produces a single fixed fluid over time and lets a player take it out one bucket at a
 * time.
 */
public class FluidGeneratorBlock extends BaseEntityBlock {
    private final Fluid generatedFluid;
    private final int ticksPerBucket;

    public FluidGeneratorBlock(BlockBehaviour.Properties properties, Fluid generatedFluid, int ticksPerBucket) {
        super(properties);
        this.generatedFluid = generatedFluid;
        this.ticksPerBucket = ticksPerBucket;
    }

    public Fluid getGeneratedFluid() {
        return generatedFluid;
    }

    public int getTicksPerBucket() {
        return ticksPerBucket;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new FluidGeneratorBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Fluid is generated on the server only, so the client side gets no ticker.
        if (level.f_46443_) {
            return null;
        }
        // The ticker is shared by the block type, so the entity is type-checked before it is
        // passed to the static tick method.
        return (tickerLevel, tickerPos, tickerState, blockEntity) -> {
            if (blockEntity instanceof FluidGeneratorBlockEntity fluidGeneratorBlockEntity) {
                FluidGeneratorBlockEntity.serverTick(tickerLevel, tickerPos, tickerState, fluidGeneratorBlockEntity);
            }
        };
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        ItemStack heldItem = player.m_21120_(hand);
        // Only an empty bucket is used; any other held item passes, so normal item use still
        // applies.
        if (!(heldItem.m_41720_() instanceof BucketItem) || !heldItem.m_150930_(Items.f_42446_)) {
            return InteractionResult.PASS;
        }

        // On the client the click only reports success and changes nothing, so tank contents and
        // inventory are edited on the server alone.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        BlockEntity blockEntity = level.m_7702_(pos);
        if (!(blockEntity instanceof FluidGeneratorBlockEntity fluidGeneratorBlockEntity)) {
            return InteractionResult.PASS;
        }

        // A full bucket is needed, so a tank holding less than 1000 units lets the click pass
        // untouched.
        if (!fluidGeneratorBlockEntity.canFillBucket()) {
            return InteractionResult.PASS;
        }

        // Drain happens before the bucket is handed over, so the fluid is never given out twice.
        fluidGeneratorBlockEntity.drainBucket();

        // Lava gives a lava bucket; any other fluid gives a water bucket.
        ItemStack filledBucket = generatedFluid == Fluids.f_76195_
                ? new ItemStack(Items.f_42448_)
                : new ItemStack(Items.f_42447_);

        // In creative mode the held bucket is not consumed and no filled bucket is given, but the
        // tank is still drained.
        if (!player.m_150110_().f_35937_) {
            heldItem.m_41774_(1);
            // A stack of one becomes the filled bucket in place; from a larger stack the filled
            // bucket goes to the inventory, or is dropped if the inventory is full.
            if (heldItem.m_41619_()) {
                player.m_21008_(hand, filledBucket);
            } else if (!player.m_150109_().m_36054_(filledBucket)) {
                player.m_36176_(filledBucket, false);
            }
        }

        level.m_5594_(
                null,
                pos,
                SoundEvents.f_11781_,
                SoundSource.BLOCKS,
                1.0f,
                1.0f
        );
        blockEntity.m_6596_();

        return InteractionResult.CONSUME;
    }
}

/*
 * Keeps an 8000-unit tank that accepts only its block's fluid and fills it over time on the
 * server. FluidGeneratorBlock's ticker calls serverTick every tick. Each tick first pushes fluid
 * out to adjacent fluid handlers and then adds newly generated fluid, with fractional output
 * carried in fluidProgress. A bucket click on the block checks canFillBucket before calling
 * drainBucket. The tank and progress are saved to NBT, and the tank is offered as a fluid handler
 * on every side.
 */
package com.mivanex.multigenerator.blockentity;

import com.mivanex.multigenerator.block.FluidGeneratorBlock;
import com.mivanex.multigenerator.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.templates.FluidTank;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FluidGeneratorBlockEntity extends BlockEntity {
    private static final int TANK_CAPACITY = 8000;
    private static final int BUCKET_AMOUNT = 1000;

    private final FluidTank tank = new FluidTank(TANK_CAPACITY) {
        @Override
        public boolean isFluidValid(FluidStack stack) {
            // Only fluid equal to the block's generated fluid can be filled into the tank.
            return stack.getFluid() == getGeneratedFluidFromBlock();
        }

        @Override
        protected void onContentsChanged() {
            FluidGeneratorBlockEntity.this.m_6596_();
        }
    };

    /**
     * The same tank instance backs the capability on all sides until invalidateCaps is called.
     */
    private final LazyOptional<IFluidHandler> fluidHandler = LazyOptional.of(() -> tank);
    private int fluidProgress = 0;

    public FluidGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FLUID_GENERATOR.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FluidGeneratorBlockEntity blockEntity) {
        if (!(state.m_60734_() instanceof FluidGeneratorBlock fluidGeneratorBlock)) {
            return;
        }

        blockEntity.tryExportFluids(level, pos);
        // Export runs before this check, so a full tank can lose fluid to neighbours on this tick
        // and start generating again on the next one.
        if (blockEntity.tank.getFluidAmount() >= blockEntity.tank.getCapacity()) {
            return;
        }

        // One bucket is spread over ticksPerBucket ticks; the remainder carries over to the next tick
        int ticksPerBucket = fluidGeneratorBlock.getTicksPerBucket();
        // For example, with ticksPerBucket 300 the progress goes 0 to 1000, so 3 units are made
        // and 100 is kept. The next tick gives 1100, which makes 3 units and keeps 200.
        blockEntity.fluidProgress += BUCKET_AMOUNT;
        int amountToGenerate = blockEntity.fluidProgress / ticksPerBucket;
        // With ticksPerBucket above 1000, progress keeps building across ticks. For example, at
        // 3000 it goes 1000, then 2000, then 3000, and only then yields 1 unit.
        if (amountToGenerate <= 0) {
            return;
        }
        blockEntity.fluidProgress %= ticksPerBucket;

        int remainingSpace = blockEntity.tank.getCapacity() - blockEntity.tank.getFluidAmount();
        // Any amount beyond the free space is dropped, because fluidProgress has already been
        // reduced.
        int finalAmount = Math.min(amountToGenerate, remainingSpace);
        if (finalAmount <= 0) {
            return;
        }

        FluidStack generatedFluid = new FluidStack(fluidGeneratorBlock.getGeneratedFluid(), finalAmount);
        blockEntity.tank.fill(generatedFluid, IFluidHandler.FluidAction.EXECUTE);
        blockEntity.m_6596_();
    }

    public boolean canFillBucket() {
        // Callers must check this first, since drainBucket removes whatever is present up to 1000
        // units.
        return tank.getFluidAmount() >= BUCKET_AMOUNT;
    }

    public void drainBucket() {
        tank.drain(BUCKET_AMOUNT, IFluidHandler.FluidAction.EXECUTE);
    }

    private Fluid getGeneratedFluidFromBlock() {
        if (m_58900_().m_60734_() instanceof FluidGeneratorBlock fluidGeneratorBlock) {
            return fluidGeneratorBlock.getGeneratedFluid();
        }
        // This fallback lets the tank keep accepting its current fluid when the state's block is
        // not a FluidGeneratorBlock.
        return tank.getFluid().getFluid();
    }

    private void tryExportFluids(Level level, BlockPos pos) {
        if (tank.getFluidAmount() <= 0) {
            return;
        }

        for (Direction direction : Direction.values()) {
            BlockPos targetPos = pos.m_121945_(direction);
            BlockEntity target = level.m_7702_(targetPos);
            if (target == null) {
                continue;
            }

            target.getCapability(ForgeCapabilities.FLUID_HANDLER, direction.m_122424_()).ifPresent(cap -> {
                // This is checked again for each neighbour, because an earlier side may have
                // emptied the tank.
                if (tank.getFluidAmount() <= 0) {
                    return;
                }

                FluidStack available = tank.getFluid().copy();
                // At most one bucket (1000 units) goes to each neighbour per tick.
                available.setAmount(Math.min(available.getAmount(), BUCKET_AMOUNT));

                // The simulated fill comes first, so that only the amount the neighbour accepts is
                // drained. For example, with 2500 units stored and a neighbour that takes 600,
                // exactly 600 leaves the tank.
                int accepted = cap.fill(available, IFluidHandler.FluidAction.SIMULATE);
                if (accepted <= 0) {
                    return;
                }

                FluidStack drained = tank.drain(accepted, IFluidHandler.FluidAction.EXECUTE);
                cap.fill(drained, IFluidHandler.FluidAction.EXECUTE);
                m_6596_();
            });
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // These keys must match the ones read back in m_142466_.
        tag.m_128365_("Tank", tank.writeToNBT(new CompoundTag()));
        tag.m_128405_("FluidProgress", fluidProgress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        tank.readFromNBT(tag.m_128469_("Tank"));
        fluidProgress = tag.m_128451_("FluidProgress");
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        fluidHandler.invalidate();
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction) {
        if (capability == ForgeCapabilities.FLUID_HANDLER) {
            return fluidHandler.cast();
        }
        return super.getCapability(capability, direction);
    }
}

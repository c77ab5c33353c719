/*
 * Produces items by chance into a ten-slot internal inventory and pushes them out to neighbouring
 * item handlers. GeneratorBlock's ticker drives serverTick, which first exports and then counts
 * ticks. Once getTicksPerItem ticks have passed, it rolls each of the block's outputs, and output
 * number i always lands in slot i. Because isItemValid rejects everything, item handler inserts
 * are refused, so neighbours can only extract, while storeInFixedSlot writes to the slots
 * directly. The inventory and progress are saved to NBT.
 */
package com.mivanex.multigenerator.blockentity;

import com.mivanex.multigenerator.block.GeneratorBlock;
import com.mivanex.multigenerator.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GeneratorBlockEntity extends BlockEntity {
    private static final int INTERNAL_SLOTS = 10;

    private final ItemStackHandler inventory = new ItemStackHandler(INTERNAL_SLOTS) {
        @Override
        protected int getStackLimit(int slot, @NotNull ItemStack stack) {
            // This is the slot limit; stacking in storeInFixedSlot also stops at the stack's own
            // m_41741_ limit.
            return 64;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Rejecting every item blocks insertion through the capability, but setStackInSlot
            // still works internally.
            return false;
        }
    };

    private final LazyOptional<IItemHandler> itemHandler = LazyOptional.of(() -> inventory);
    private int progress = 0;
    private static final int CHANCE_BASE = 10000;

    public GeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GENERATOR.get(), pos, state);
    }

    public ItemStackHandler getInternalHandler() {
        return inventory;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, GeneratorBlockEntity blockEntity) {
        if (!(state.m_60734_() instanceof GeneratorBlock generatorBlock)) {
            return;
        }

        blockEntity.tryExportItems(level, pos);
        blockEntity.progress++;
        // For example, if getTicksPerItem returns 20, items are generated on every 20th tick and
        // the counter then resets.
        if (blockEntity.progress >= generatorBlock.getTicksPerItem()) {
            blockEntity.progress = 0;
            blockEntity.generateItems(level, generatorBlock);
            blockEntity.m_6596_();
        }
    }

    private void generateItems(Level level, GeneratorBlock generatorBlock) {
        List<GeneratorBlock.GeneratorOutput> outputs = generatorBlock.getOutputs();
        // The output's index in the list is its slot. Outputs at index 10 or higher are discarded
        // by the slot bound check in storeInFixedSlot.
        for (int i = 0; i < outputs.size(); i++) {
            GeneratorBlock.GeneratorOutput output = outputs.get(i);
            if (rollChance(level, output.chance())) {
                ItemStack stack = new ItemStack(output.getItem());
                storeInFixedSlot(i, stack);
            }
        }
    }

    private boolean rollChance(Level level, int chance) {
        // A chance is measured out of CHANCE_BASE, so 2500 succeeds about one roll in four. Values
        // at or above 10000 always succeed and skip the random draw.
        if (chance >= CHANCE_BASE) {
            return true;
        }
        return level.f_46441_.m_188503_(CHANCE_BASE) < chance;
    }

    private void storeInFixedSlot(int slot, ItemStack stack) {
        if (slot >= inventory.getSlots()) {
            return;
        }

        ItemStack current = inventory.getStackInSlot(slot);
        // An empty slot takes the new single item directly.
        if (current.m_41619_()) {
            inventory.setStackInSlot(slot, stack);
            return;
        }

        // If the slot holds a different item or is already full, the generated item is lost.
        if (ItemStack.m_150942_(current, stack) && current.m_41613_() < current.m_41741_()) {
            current.m_41769_(1);
            inventory.setStackInSlot(slot, current);
        }
    }

    private void tryExportItems(Level level, BlockPos pos) {
        for (int slot = 0; slot < inventory.getSlots(); slot++) {
            // The loop index is copied into an effectively final local so the lambda can use it.
            int currentSlot = slot;
            ItemStack stack = inventory.getStackInSlot(currentSlot);
            if (stack.m_41619_()) {
                continue;
            }

            for (Direction direction : Direction.values()) {
                BlockPos targetPos = pos.m_121945_(direction);
                BlockEntity target = level.m_7702_(targetPos);
                if (target == null) {
                    continue;
                }

                target.getCapability(ForgeCapabilities.ITEM_HANDLER, direction.m_122424_()).ifPresent(cap -> {
                    // One item is extracted by simulation and offered to the neighbour. It is
                    // really removed only if the neighbour takes all of it, so nothing is lost on
                    // a partial insert.
                    ItemStack extracted = inventory.extractItem(currentSlot, 1, true);
                    if (extracted.m_41619_()) {
                        return;
                    }

                    ItemStack remainder = ItemHandlerHelper.insertItem(cap, extracted, false);
                    if (remainder.m_41619_()) {
                        inventory.extractItem(currentSlot, 1, false);
                        m_6596_();
                    }
                });

                // Once the slot is empty, the remaining directions are skipped for that slot.
                if (inventory.getStackInSlot(currentSlot).m_41619_()) {
                    break;
                }
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // These keys must match the ones read in m_142466_.
        tag.m_128365_("Inventory", inventory.serializeNBT());
        tag.m_128405_("Progress", progress);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        inventory.deserializeNBT(tag.m_128469_("Inventory"));
        progress = tag.m_128451_("Progress");
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemHandler.invalidate();
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction) {
        // Only the item handler capability is served here; all other requests go to the
        // superclass.
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return itemHandler.cast();
        }
        return super.getCapability(capability, direction);
    }
}

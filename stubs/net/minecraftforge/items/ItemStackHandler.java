/*
 * Unlike Forge's ItemStackHandler, there is no slot range check of its own and no
 * onContentsChanged hook runs after changes.
 */
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Forge's ItemStackHandler: a fixed number of slots. Insertion honours isItemValid,
 * getStackLimit and the item kind already in the slot; simulation changes nothing.
 */
public class ItemStackHandler implements IItemHandler {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) {
            return stack;
        }
        ItemStack existing = stacks.get(slot);
        int limit = getStackLimit(slot, stack);
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing)) {
                return stack;
            }
            limit -= existing.m_41613_();
        }
        int moved = Math.min(Math.max(limit, 0), stack.m_41613_());
        if (moved == 0) {
            return stack;
        }
        if (!simulate) {
            stacks.set(slot, stack.copyWithCount(existing.m_41613_() + moved));
        }
        return moved == stack.m_41613_() ? ItemStack.EMPTY : stack.copyWithCount(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int moved = Math.min(amount, existing.m_41613_());
        if (moved <= 0) {
            return ItemStack.EMPTY;
        }
        if (!simulate) {
            stacks.set(slot, existing.copyWithCount(existing.m_41613_() - moved));
        }
        return existing.copyWithCount(moved);
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    protected int getStackLimit(int slot, ItemStack stack) {
        return Math.min(64, stack.m_41741_());
    }

    /**
     * Forge saves an Items list and a Size; here each slot has its own compound named Slot plus
     * its index.
     */
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            tag.m_128365_("Slot" + slot, stacks.get(slot).save(new CompoundTag()));
        }
        return tag;
    }

    /**
     * The slot count stays fixed, whereas Forge resizes from the saved Size.
     */
    public void deserializeNBT(CompoundTag tag) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            stacks.set(slot, ItemStack.of(tag.m_128469_("Slot" + slot)));
        }
    }

    @Override
    public String toString() {
        return stacks.toString();
    }
}

package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Forge's ItemHandlerHelper: putting a stack into whichever slots take it.
 */
public final class ItemHandlerHelper {
    private ItemHandlerHelper() {
    }

    /** Tries each slot in turn and returns what no slot took. */
    public static ItemStack insertItem(IItemHandler destination, ItemStack stack, boolean simulate) {
        // A null destination throws here; Forge returns the stack.
        for (int slot = 0; slot < destination.getSlots() && !stack.m_41619_(); slot++) {
            stack = destination.insertItem(slot, stack, simulate);
        }
        return stack;
    }
}

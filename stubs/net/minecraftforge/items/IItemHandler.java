package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Forge's IItemHandler: slots that items can be put into and taken out of.
 */
public interface IItemHandler {
    /**
     * Unlike Forge's interface, this one lacks getSlotLimit and isItemValid.
     */
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Returns what is left of the stack, which is all of it when the slot takes none. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

    /** Returns what was, or would be, taken out. */
    ItemStack extractItem(int slot, int amount, boolean simulate);
}

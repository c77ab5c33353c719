package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's player Inventory: 36 slots.
 */
public class Inventory {
    private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

    /**
     * add: merges the stack into like stacks first, then into empty slots, taking what fits from
     * the given stack. False when it could not take the whole stack.
     */
    public boolean m_36054_(ItemStack stack) {
        // An empty stack gives true here, while the game gives false.
        for (ItemStack current : items) {
            if (!current.m_41619_() && ItemStack.m_150942_(current, stack)) {
                int moved = Math.min(stack.m_41613_(), current.m_41741_() - current.m_41613_());
                current.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int slot = 0; slot < items.size() && !stack.m_41619_(); slot++) {
            if (items.get(slot).m_41619_()) {
                int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                items.set(slot, stack.copyWithCount(moved));
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }
}

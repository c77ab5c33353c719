package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's Player: two hands, abilities, an inventory, and the stacks it dropped.
 */
public class Player {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    private final List<ItemStack> dropped = new ArrayList<>();

    /** getItemInHand. */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    /** setItemInHand. */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    /** getAbilities. */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getInventory. */
    public Inventory m_150109_() {
        return inventory;
    }

    /** drop: the stack falls into the world, where this stand-in keeps it. */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        // Returns nothing, while the game returns the dropped item entity.
        dropped.add(stack);
    }

    public List<ItemStack> getDropped() {
        return dropped;
    }
}

package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/**
 * Stand-in for Minecraft's ItemLike: anything that stands for an item, such as a block.
 */
public interface ItemLike {
    /** asItem. */
    Item m_5456_();
}

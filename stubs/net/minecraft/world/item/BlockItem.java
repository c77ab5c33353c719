package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * Stand-in for Minecraft's BlockItem: the item of a block, which the block then stands for.
 */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // Maps the block on construction, while the game maps it only on registration.
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() {
        return block;
    }
}

/*
 * Unlike Forge's, these registries start empty, with no vanilla entries, and only four exist.
 */
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

/**
 * Stand-in for Forge's ForgeRegistries: the registries of blocks, items, block entity types and
 * fluids.
 */
public final class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = create("block");
    public static final ForgeRegistry<Item> ITEMS = create("item");
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = create("block_entity_type");
    public static final ForgeRegistry<Fluid> FLUIDS = create("fluid");

    private ForgeRegistries() {
    }

    private static <V> ForgeRegistry<V> create(String name) {
        return ForgeRegistry.forKey(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", name)));
    }
}

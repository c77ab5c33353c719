/*
 * Registers the two block entity types behind the mod's generators through a DeferredRegister
 * under the "multigenerator" namespace. One type is shared by 66 solid generator blocks, eleven
 * families with six tiers each, and the other by the 12 water and lava generators. Each type is
 * built inside its supplier, so the block registry objects are read only when the deferred
 * register fires, and the blocks must already exist by then.
 */
package com.mivanex.multigenerator.registry;

import com.mivanex.multigenerator.blockentity.FluidGeneratorBlockEntity;
import com.mivanex.multigenerator.blockentity.GeneratorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration fields and is never instantiated here.
 */
public class ModBlockEntities {
    /**
     * These entries are registered only once this register is attached to the mod event bus; until
     * then the fields below are handles with no value behind them.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "multigenerator");

    /**
     * Every solid generator tier uses GeneratorBlockEntity. The block list passed to m_155273_ is
     * the set of blocks this type is built for, so any new family or tier added to ModBlocks must
     * also be added here. Each .get() call assumes that block is already registered.
     */
    public static final RegistryObject<BlockEntityType<GeneratorBlockEntity>> GENERATOR =
        BLOCK_ENTITIES.register("generator", () ->
            BlockEntityType.Builder.m_155273_(GeneratorBlockEntity::new,
                ModBlocks.COBBLE_GENERATOR_T1.get(), ModBlocks.COBBLE_GENERATOR_T2.get(),
                ModBlocks.COBBLE_GENERATOR_T3.get(), ModBlocks.COBBLE_GENERATOR_T4.get(),
                ModBlocks.COBBLE_GENERATOR_T5.get(), ModBlocks.COBBLE_GENERATOR_T6.get(),
                ModBlocks.DIRT_GENERATOR_T1.get(), ModBlocks.DIRT_GENERATOR_T2.get(),
                ModBlocks.DIRT_GENERATOR_T3.get(), ModBlocks.DIRT_GENERATOR_T4.get(),
                ModBlocks.DIRT_GENERATOR_T5.get(), ModBlocks.DIRT_GENERATOR_T6.get(),
                ModBlocks.GRAVEL_GENERATOR_T1.get(), ModBlocks.GRAVEL_GENERATOR_T2.get(),
                ModBlocks.GRAVEL_GENERATOR_T3.get(), ModBlocks.GRAVEL_GENERATOR_T4.get(),
                ModBlocks.GRAVEL_GENERATOR_T5.get(), ModBlocks.GRAVEL_GENERATOR_T6.get(),
                ModBlocks.SAND_GENERATOR_T1.get(), ModBlocks.SAND_GENERATOR_T2.get(),
                ModBlocks.SAND_GENERATOR_T3.get(), ModBlocks.SAND_GENERATOR_T4.get(),
                ModBlocks.SAND_GENERATOR_T5.get(), ModBlocks.SAND_GENERATOR_T6.get(),
                ModBlocks.CLAY_GENERATOR_T1.get(), ModBlocks.CLAY_GENERATOR_T2.get(),
                ModBlocks.CLAY_GENERATOR_T3.get(), ModBlocks.CLAY_GENERATOR_T4.get(),
                ModBlocks.CLAY_GENERATOR_T5.get(), ModBlocks.CLAY_GENERATOR_T6.get(),
                ModBlocks.NETHERRACK_GENERATOR_T1.get(), ModBlocks.NETHERRACK_GENERATOR_T2.get(),
                ModBlocks.NETHERRACK_GENERATOR_T3.get(), ModBlocks.NETHERRACK_GENERATOR_T4.get(),
                ModBlocks.NETHERRACK_GENERATOR_T5.get(), ModBlocks.NETHERRACK_GENERATOR_T6.get(),
                ModBlocks.OBSIDIAN_GENERATOR_T1.get(), ModBlocks.OBSIDIAN_GENERATOR_T2.get(),
                ModBlocks.OBSIDIAN_GENERATOR_T3.get(), ModBlocks.OBSIDIAN_GENERATOR_T4.get(),
                ModBlocks.OBSIDIAN_GENERATOR_T5.get(), ModBlocks.OBSIDIAN_GENERATOR_T6.get(),
                ModBlocks.STONE_GENERATOR_T1.get(), ModBlocks.STONE_GENERATOR_T2.get(),
                ModBlocks.STONE_GENERATOR_T3.get(), ModBlocks.STONE_GENERATOR_T4.get(),
                ModBlocks.STONE_GENERATOR_T5.get(), ModBlocks.STONE_GENERATOR_T6.get(),
                ModBlocks.DEEPSLATE_GENERATOR_T1.get(), ModBlocks.DEEPSLATE_GENERATOR_T2.get(),
                ModBlocks.DEEPSLATE_GENERATOR_T3.get(), ModBlocks.DEEPSLATE_GENERATOR_T4.get(),
                ModBlocks.DEEPSLATE_GENERATOR_T5.get(), ModBlocks.DEEPSLATE_GENERATOR_T6.get(),
                ModBlocks.END_STONE_GENERATOR_T1.get(), ModBlocks.END_STONE_GENERATOR_T2.get(),
                ModBlocks.END_STONE_GENERATOR_T3.get(), ModBlocks.END_STONE_GENERATOR_T4.get(),
                ModBlocks.END_STONE_GENERATOR_T5.get(), ModBlocks.END_STONE_GENERATOR_T6.get(),
                ModBlocks.DECORATIVE_STONE_GENERATOR_T1.get(), ModBlocks.DECORATIVE_STONE_GENERATOR_T2.get(),
                ModBlocks.DECORATIVE_STONE_GENERATOR_T3.get(), ModBlocks.DECORATIVE_STONE_GENERATOR_T4.get(),
                ModBlocks.DECORATIVE_STONE_GENERATOR_T5.get(), ModBlocks.DECORATIVE_STONE_GENERATOR_T6.get()
            ).m_58966_(null)
        );

    /**
     * Water and lava generators, six tiers each, use FluidGeneratorBlockEntity instead. A new
     * fluid generator block must be listed here for this type to be built for it.
     */
    public static final RegistryObject<BlockEntityType<FluidGeneratorBlockEntity>> FLUID_GENERATOR =
        BLOCK_ENTITIES.register("fluid_generator", () ->
            BlockEntityType.Builder.m_155273_(FluidGeneratorBlockEntity::new,
                ModBlocks.WATER_GENERATOR_T1.get(), ModBlocks.WATER_GENERATOR_T2.get(),
                ModBlocks.WATER_GENERATOR_T3.get(), ModBlocks.WATER_GENERATOR_T4.get(),
                ModBlocks.WATER_GENERATOR_T5.get(), ModBlocks.WATER_GENERATOR_T6.get(),
                ModBlocks.LAVA_GENERATOR_T1.get(), ModBlocks.LAVA_GENERATOR_T2.get(),
                ModBlocks.LAVA_GENERATOR_T3.get(), ModBlocks.LAVA_GENERATOR_T4.get(),
                ModBlocks.LAVA_GENERATOR_T5.get(), ModBlocks.LAVA_GENERATOR_T6.get()
            ).m_58966_(null)
        );
}

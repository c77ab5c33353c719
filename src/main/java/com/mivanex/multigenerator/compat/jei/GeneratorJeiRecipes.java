/*
 * Builds the recipes the JEI plugin shows, one per generator tier, by walking a fixed table of
 * thirteen families in order. Each block is turned into a list of outputs. Item generators
 * contribute each of their outputs with a chance key. Fluid generators contribute one bucket of
 * their fluid at full chance, plus the matching filled bucket as a hidden output. Every recipe
 * also carries its whole family, so looking up any tier leads to the others. The registry objects
 * are resolved only inside getRecipes, so it must run after the blocks are registered.
 */
package com.mivanex.multigenerator.compat.jei;

import com.mivanex.multigenerator.block.FluidGeneratorBlock;
import com.mivanex.multigenerator.block.GeneratorBlock;
import com.mivanex.multigenerator.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;

/**
 * Builds one JEI recipe for each generator block. The blocks are read through their registry
 * objects only when getRecipes() runs, which JEI does after registration.
 */
public class GeneratorJeiRecipes {
    /**
     * Prefix of a language key to which an output's chance out of 10000 is appended. A chance of
     * 10000 gives jei.multigenerator.chance.10000, which the tests show as "Always", and a 1%
     * output, 100 out of 10000, gets the suffix 100.
     */
    private static final String CHANCE_KEY = "jei.multigenerator.chance.";
    /**
     * One bucket in millibuckets, the unit of FluidStack amounts; the JEI tests expect a fluid
     * output of exactly 1000.
     */
    private static final int BUCKET_AMOUNT = 1000;

    /**
     * The 13 families in ModBlocks' order, each T1 to T6. A new family or tier must be added here
     * as well, or it gets no JEI entry.
     */
    private static final List<List<Supplier<? extends ItemLike>>> FAMILIES = List.of(
        List.of(ModBlocks.COBBLE_GENERATOR_T1, ModBlocks.COBBLE_GENERATOR_T2, ModBlocks.COBBLE_GENERATOR_T3,
            ModBlocks.COBBLE_GENERATOR_T4, ModBlocks.COBBLE_GENERATOR_T5, ModBlocks.COBBLE_GENERATOR_T6),
        List.of(ModBlocks.DIRT_GENERATOR_T1, ModBlocks.DIRT_GENERATOR_T2, ModBlocks.DIRT_GENERATOR_T3,
            ModBlocks.DIRT_GENERATOR_T4, ModBlocks.DIRT_GENERATOR_T5, ModBlocks.DIRT_GENERATOR_T6),
        List.of(ModBlocks.GRAVEL_GENERATOR_T1, ModBlocks.GRAVEL_GENERATOR_T2, ModBlocks.GRAVEL_GENERATOR_T3,
            ModBlocks.GRAVEL_GENERATOR_T4, ModBlocks.GRAVEL_GENERATOR_T5, ModBlocks.GRAVEL_GENERATOR_T6),
        List.of(ModBlocks.SAND_GENERATOR_T1, ModBlocks.SAND_GENERATOR_T2, ModBlocks.SAND_GENERATOR_T3,
            ModBlocks.SAND_GENERATOR_T4, ModBlocks.SAND_GENERATOR_T5, ModBlocks.SAND_GENERATOR_T6),
        List.of(ModBlocks.CLAY_GENERATOR_T1, ModBlocks.CLAY_GENERATOR_T2, ModBlocks.CLAY_GENERATOR_T3,
            ModBlocks.CLAY_GENERATOR_T4, ModBlocks.CLAY_GENERATOR_T5, ModBlocks.CLAY_GENERATOR_T6),
        List.of(ModBlocks.NETHERRACK_GENERATOR_T1, ModBlocks.NETHERRACK_GENERATOR_T2, ModBlocks.NETHERRACK_GENERATOR_T3,
            ModBlocks.NETHERRACK_GENERATOR_T4, ModBlocks.NETHERRACK_GENERATOR_T5, ModBlocks.NETHERRACK_GENERATOR_T6),
        List.of(ModBlocks.OBSIDIAN_GENERATOR_T1, ModBlocks.OBSIDIAN_GENERATOR_T2, ModBlocks.OBSIDIAN_GENERATOR_T3,
            ModBlocks.OBSIDIAN_GENERATOR_T4, ModBlocks.OBSIDIAN_GENERATOR_T5, ModBlocks.OBSIDIAN_GENERATOR_T6),
        List.of(ModBlocks.STONE_GENERATOR_T1, ModBlocks.STONE_GENERATOR_T2, ModBlocks.STONE_GENERATOR_T3,
            ModBlocks.STONE_GENERATOR_T4, ModBlocks.STONE_GENERATOR_T5, ModBlocks.STONE_GENERATOR_T6),
        List.of(ModBlocks.DEEPSLATE_GENERATOR_T1, ModBlocks.DEEPSLATE_GENERATOR_T2, ModBlocks.DEEPSLATE_GENERATOR_T3,
            ModBlocks.DEEPSLATE_GENERATOR_T4, ModBlocks.DEEPSLATE_GENERATOR_T5, ModBlocks.DEEPSLATE_GENERATOR_T6),
        List.of(ModBlocks.WATER_GENERATOR_T1, ModBlocks.WATER_GENERATOR_T2, ModBlocks.WATER_GENERATOR_T3,
            ModBlocks.WATER_GENERATOR_T4, ModBlocks.WATER_GENERATOR_T5, ModBlocks.WATER_GENERATOR_T6),
        List.of(ModBlocks.LAVA_GENERATOR_T1, ModBlocks.LAVA_GENERATOR_T2, ModBlocks.LAVA_GENERATOR_T3,
            ModBlocks.LAVA_GENERATOR_T4, ModBlocks.LAVA_GENERATOR_T5, ModBlocks.LAVA_GENERATOR_T6),
        List.of(ModBlocks.END_STONE_GENERATOR_T1, ModBlocks.END_STONE_GENERATOR_T2, ModBlocks.END_STONE_GENERATOR_T3,
            ModBlocks.END_STONE_GENERATOR_T4, ModBlocks.END_STONE_GENERATOR_T5, ModBlocks.END_STONE_GENERATOR_T6),
        List.of(ModBlocks.DECORATIVE_STONE_GENERATOR_T1, ModBlocks.DECORATIVE_STONE_GENERATOR_T2,
            ModBlocks.DECORATIVE_STONE_GENERATOR_T3, ModBlocks.DECORATIVE_STONE_GENERATOR_T4,
            ModBlocks.DECORATIVE_STONE_GENERATOR_T5, ModBlocks.DECORATIVE_STONE_GENERATOR_T6)
    );

    /**
     * Resolves every supplier, so it must run after registration. Each call builds a new list of
     * 13 × 6 = 78 recipes, in family order and T1 to T6 within each family, which is also the
     * order that look-ups return them in.
     */
    public static List<GeneratorOutputRecipe> getRecipes() {
        List<GeneratorOutputRecipe> recipes = new ArrayList<>();
        for (List<Supplier<? extends ItemLike>> family : FAMILIES) {
            for (Supplier<? extends ItemLike> generator : family) {
                // Every tier receives the same family list, which lets a look-up of one tier's
                // item as an input find all six recipes of its family.
                recipes.add(createRecipe(generator, family));
            }
        }
        return recipes;
    }

    /**
     * Chooses the outputs by block type; a block that is neither kind gets a recipe with no
     * outputs and no hidden outputs.
     */
    private static GeneratorOutputRecipe createRecipe(Supplier<? extends ItemLike> generator, List<Supplier<? extends ItemLike>> family) {
        List<GeneratorOutputRecipe.Output> outputs = new ArrayList<>();
        List<Item> hiddenOutputs = new ArrayList<>();
        // The supplier is resolved here to inspect the block, while the recipe itself is given the
        // supplier.
        ItemLike block = generator.get();
        if (block instanceof GeneratorBlock generatorBlock) {
            for (GeneratorBlock.GeneratorOutput output : generatorBlock.getOutputs()) {
                // An item output leaves the fluid null and keeps the block's own chance, e.g.
                // 10000 for an output that lands every cycle.
                outputs.add(new GeneratorOutputRecipe.Output(output.getItem(), null, CHANCE_KEY + output.chance()));
            }
        } else if (block instanceof FluidGeneratorBlock fluidGeneratorBlock) {
            // One bucket per ticksPerBucket, every time.
            FluidStack bucket = new FluidStack(fluidGeneratorBlock.getGeneratedFluid(), BUCKET_AMOUNT);
            // The fluid output leaves the item null and is keyed at the full 10000, so its tooltip
            // reads "Always".
            outputs.add(new GeneratorOutputRecipe.Output(null, bucket, CHANCE_KEY + 10000));
            // The filled bucket that FluidGeneratorBlock hands a player, so that looking the bucket
            // up finds this generator.
            hiddenOutputs.add(fluidGeneratorBlock.getGeneratedFluid() == Fluids.f_76195_ ? Items.f_42448_ : Items.f_42447_);
        }
        // The hidden list stays empty for item generators; only fluid generators add a filled
        // bucket to it.
        return new GeneratorOutputRecipe(generator, family, outputs, hiddenOutputs);
    }
}

/*
 * Checks the JEI side through a JeiRuntime built from the mod's plugin. The tests cover the recipe
 * count and category title, and the slot layout of an item recipe and a fluid recipe with their
 * chance tooltips. They also check that look-ups find recipes through the hidden family and
 * filled-bucket ingredients. The runtime is an instance field, so each test gets its own.
 */
package com.mivanex.multigenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.mivanex.multigenerator.compat.jei.GeneratorOutputCategory;
import com.mivanex.multigenerator.compat.jei.GeneratorOutputRecipe;
import com.mivanex.multigenerator.compat.jei.MultiGeneratorJeiPlugin;
import com.mivanex.multigenerator.registry.ModBlocks;
import com.mivanex.multigenerator.registry.ModItems;

import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.JeiRuntime;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class JeiPluginTest extends GeneratorTestBase {
    private final JeiRuntime jei = new JeiRuntime(new MultiGeneratorJeiPlugin());

    /**
     * Picks the recipe whose display generator is that very block object; orElseThrow fails the
     * test if no recipe shows it.
     */
    private GeneratorOutputRecipe recipeOf(RegistryObject<Block> generator) {
        return jei.getRecipes(GeneratorOutputCategory.RECIPE_TYPE).stream()
                .filter(recipe -> recipe.getDisplayGenerator() == generator.get()).findFirst().orElseThrow();
    }

    private List<ItemLike> lookUp(RecipeIngredientRole role, ItemStack stack) {
        // Reduces look-up results to their display generators, so whole families can be compared
        // as ordered lists.
        return jei.lookUp(GeneratorOutputCategory.RECIPE_TYPE, role, stack).stream().map(GeneratorOutputRecipe::getDisplayGenerator).toList();
    }

    @Test
    void everyGeneratorShowsItsOutputsWithTheirChance() {
        // 13 families × 6 tiers = 78.
        assertEquals(78, jei.getRecipes(GeneratorOutputCategory.RECIPE_TYPE).size());
        assertEquals("Generator Outputs", jei.getCategory(GeneratorOutputCategory.RECIPE_TYPE).getTitle().getString());

        List<JeiRuntime.Slot> slots = jei.layOut(GeneratorOutputCategory.RECIPE_TYPE, recipeOf(ModBlocks.DEEPSLATE_GENERATOR_T6)).getSlots();
        // Index 0 is not an output, since the lava recipe's fluid sits at index 1, so index 8 is
        // the eighth output.
        assertEquals(11, slots.size());
        JeiRuntime.Slot eighthOutput = slots.get(8);
        assertEquals(List.of(RecipeIngredientRole.OUTPUT, 82, 26), List.of(eighthOutput.role(), eighthOutput.x(), eighthOutput.y()));
        assertEquals("[1 minecraft:diamond]", eighthOutput.ingredients().toString());
        // The tooltip comes from the chance key; 1% is a chance of 100 out of 10000.
        assertEquals("1% chance each cycle", eighthOutput.tooltip().get(0).getString());

        JeiRuntime.Slot lavaOutput = jei.layOut(GeneratorOutputCategory.RECIPE_TYPE, recipeOf(ModBlocks.LAVA_GENERATOR_T2)).getSlots().get(1);
        FluidStack lava = assertInstanceOf(FluidStack.class, lavaOutput.ingredients().get(0));
        // One bucket's worth, 1000, from BUCKET_AMOUNT.
        assertEquals(List.of(Fluids.f_76195_, 1000), List.of(lava.getFluid(), lava.getAmount()));
        // Fluid outputs are keyed at 10000, which reads "Always".
        assertEquals("Always", lavaOutput.tooltip().get(0).getString());
    }

    @Test
    void anotherTierOrAFilledBucketFindsTheRecipeThroughInvisibleIngredients() {
        List<ItemLike> cobbleFamily = List.of(ModBlocks.COBBLE_GENERATOR_T1.get(), ModBlocks.COBBLE_GENERATOR_T2.get(),
                ModBlocks.COBBLE_GENERATOR_T3.get(), ModBlocks.COBBLE_GENERATOR_T4.get(), ModBlocks.COBBLE_GENERATOR_T5.get(),
                ModBlocks.COBBLE_GENERATOR_T6.get());
        // Looking up the T4 item as an input returns all six tiers in T1 to T6 order, since each
        // cobble recipe carries the whole family.
        assertEquals(cobbleFamily, lookUp(RecipeIngredientRole.INPUT, new ItemStack(ModItems.COBBLE_GENERATOR_T4.get())));
        // The filled bucket is only a hidden output of the lava recipes, yet the OUTPUT look-up
        // still finds all six.
        assertEquals(List.of(ModBlocks.LAVA_GENERATOR_T1.get(), ModBlocks.LAVA_GENERATOR_T2.get(), ModBlocks.LAVA_GENERATOR_T3.get(),
                ModBlocks.LAVA_GENERATOR_T4.get(), ModBlocks.LAVA_GENERATOR_T5.get(), ModBlocks.LAVA_GENERATOR_T6.get()),
                lookUp(RecipeIngredientRole.OUTPUT, new ItemStack(Items.f_42448_)));
    }
}

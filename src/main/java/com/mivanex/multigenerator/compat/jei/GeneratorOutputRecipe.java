/*
 * Holds the data for one generator entry in the JEI category: the generator to draw, every tier of
 * its family, the visible outputs, and the outputs registered without a slot. The generators are
 * kept as suppliers and are resolved only when the getters are called, and each call resolves them
 * again.
 */
package com.mivanex.multigenerator.compat.jei;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fluids.FluidStack;

public class GeneratorOutputRecipe {
    private final Supplier<? extends ItemLike> displayGenerator;
    private final List<Supplier<? extends ItemLike>> familyGenerators;
    private final List<Output> outputs;
    // Outputs registered with JEI without a visible slot
    private final List<Item> hiddenOutputs;

    public GeneratorOutputRecipe(
        Supplier<? extends ItemLike> displayGenerator,
        List<Supplier<? extends ItemLike>> familyGenerators,
        List<Output> outputs,
        List<Item> hiddenOutputs
    ) {
        // The lists are stored as passed, not copied, so later changes made by the caller show up
        // in the getters.
        this.displayGenerator = displayGenerator;
        this.familyGenerators = familyGenerators;
        this.outputs = outputs;
        this.hiddenOutputs = hiddenOutputs;
    }

    public ItemLike getDisplayGenerator() {
        return displayGenerator.get();
    }

    public List<? extends ItemLike> getFamilyGenerators() {
        return familyGenerators.stream().map(Supplier::get).toList();
    }

    public List<Output> getOutputs() {
        return outputs;
    }

    /**
     * fluidStack is null for item outputs, and the category then uses item instead.
     */
    public record Output(Item item, FluidStack fluidStack, String chanceText) {}

    public List<Item> getHiddenOutputs() {
        return hiddenOutputs;
    }
}

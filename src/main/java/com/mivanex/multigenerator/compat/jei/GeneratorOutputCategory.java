/*
 * Defines the JEI category that shows what each generator produces: a blank 150 by 78 panel with
 * one visible generator slot on the left and a grid of output slots, each with a chance tooltip.
 * The plugin builds it with JEI's GUI helper, and JEI passes each recipe registered under
 * RECIPE_TYPE to setRecipe. setRecipe then reads the getters of GeneratorOutputRecipe to place the
 * invisible family ingredients, the display generator and the outputs.
 */
package com.mivanex.multigenerator.compat.jei;

import com.mivanex.multigenerator.registry.ModBlocks;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.forge.ForgeTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GeneratorOutputCategory implements IRecipeCategory<GeneratorOutputRecipe> {
    /**
     * The plugin registers its recipes under this same constant, so both sides are linked through
     * one value rather than through matching strings.
     */
    public static final RecipeType<GeneratorOutputRecipe> RECIPE_TYPE =
        RecipeType.create("multigenerator", "generator_outputs", GeneratorOutputRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public GeneratorOutputCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(150, 78);
        this.icon = guiHelper.createDrawableItemStack(new ItemStack(ModBlocks.COBBLE_GENERATOR_T1.get()));
    }

    @Override
    public RecipeType<GeneratorOutputRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("jei.multigenerator.generator_outputs");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, GeneratorOutputRecipe recipe, IFocusGroup focuses) {
        // The whole generator family and the hidden outputs are registered without visible slots
        builder.addInvisibleIngredients(RecipeIngredientRole.INPUT).addItemStacks(
            recipe.getFamilyGenerators().stream().map(ItemStack::new).toList()
        );

        builder.addInvisibleIngredients(RecipeIngredientRole.OUTPUT).addItemStacks(
            recipe.getHiddenOutputs().stream().map(ItemStack::new).toList()
        );

        // Only the display generator is drawn, but the invisible family inputs above still let JEI
        // find this recipe when any tier of the family is looked up.
        builder.addSlot(RecipeIngredientRole.INPUT, 6, 30)
            .addItemStack(new ItemStack(recipe.getDisplayGenerator()));

        // Outputs are laid out in a grid five slots wide
        int startX = 42;
        int startY = 6;
        int index = 0;
        for (GeneratorOutputRecipe.Output output : recipe.getOutputs()) {
            // The column is index mod 5 and the row is index div 5, with a 20 pixel step; for
            // example, index 7 lands at x = 42 + 2*20 = 82 and y = 6 + 1*20 = 26.
            int x = startX + (index % 5) * 20;
            int y = startY + (index / 5) * 20;
            IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.OUTPUT, x, y);
            // A non-null fluid stack takes precedence, so the item field of a fluid output is
            // never read.
            if (output.fluidStack() != null) {
                slot.addIngredient(ForgeTypes.FLUID_STACK, output.fluidStack());
            } else {
                slot.addIngredient(VanillaTypes.ITEM_STACK, new ItemStack(output.item()));
            }
            slot.addRichTooltipCallback((recipeSlotView, tooltip) ->
                tooltip.add(Component.m_237115_(output.chanceText()))
            );
            index++;
        }
    }
}

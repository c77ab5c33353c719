package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

/**
 * Stand-in for JEI's IRecipeLayoutBuilder: where a category lays out one recipe.
 */
public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y);

    /** Ingredients that JEI's look-up finds the recipe by, with no slot drawn for them. */
    IIngredientAcceptor<?> addInvisibleIngredients(RecipeIngredientRole role);
}

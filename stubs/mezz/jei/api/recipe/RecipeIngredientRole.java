package mezz.jei.api.recipe;

/**
 * Stand-in for JEI's RecipeIngredientRole: whether an ingredient goes into a recipe or comes out.
 */
public enum RecipeIngredientRole {
    INPUT,
    OUTPUT
}

package mezz.jei.api.ingredients;

/**
 * Stand-in for JEI's IIngredientType: the kind of an ingredient, such as an item stack or a fluid.
 */
public interface IIngredientType<T> {
}

package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for JEI's RecipeType: the id that ties recipes to their category.
 */
public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {
    public static <T> RecipeType<T> create(String namespace, String path, Class<? extends T> recipeClass) {
        return new RecipeType<>(new ResourceLocation(namespace, path), recipeClass);
    }
}

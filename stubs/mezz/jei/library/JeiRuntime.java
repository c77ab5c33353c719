/*
 * Runs a plugin's category registration and then its recipe registration when constructed, so
 * addRecipes finds the lists that addRecipeCategories opened. Look-ups lay each recipe out again
 * through its category and search the recorded slots.
 */
package mezz.jei.library;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IIngredientAcceptor;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import mezz.jei.api.gui.ingredient.IRecipeSlotView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

/**
 * Stand-in for JEI's runtime, with no screen: it takes a plugin's categories and recipes, lays a
 * recipe out through its category, keeping each slot's role, position, ingredients and tooltip
 * lines and the invisible ingredients, and looks up the recipes that hold an item or a fluid.
 */
public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IJeiHelpers, IGuiHelper {
    private static final IFocusGroup NO_FOCUS = new IFocusGroup() { };

    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    public JeiRuntime(IModPlugin plugin) {
        plugin.registerCategories(this);
        plugin.registerRecipes(this);
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            categories.put(category.getRecipeType(), category);
            recipes.put(category.getRecipeType(), new ArrayList<>());
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createBlankDrawable(int width, int height) {
        // Width and height are ignored here, unlike JEI, whose blank drawable keeps its size.
        return new IDrawable() { };
    }

    @Override
    public IDrawable createDrawableItemStack(ItemStack ingredient) {
        // The stack is ignored here, unlike JEI, whose drawable renders that item.
        return new IDrawable() { };
    }

    /** Recipes of a type that no category shows are refused, as JEI does. */
    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipesToAdd) {
        List<Object> registered = recipes.get(recipeType);
        if (registered == null) {
            throw new IllegalStateException("No category for recipe type " + recipeType.uid());
        }
        registered.addAll(recipesToAdd);
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) categories.get(recipeType);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) recipes.getOrDefault(recipeType, List.of());
    }

    public <T> Layout layOut(RecipeType<T> recipeType, T recipe) {
        Layout layout = new Layout();
        // Every layout gets the same empty focus group, unlike JEI, which passes the focuses of
        // the current look-up.
        getCategory(recipeType).setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }

    /**
     * The recipes that hold the item (an ItemStack) or fluid (a FluidStack) in the given role, in a
     * slot or among the invisible ingredients.
     */
    public <T> List<T> lookUp(RecipeType<T> recipeType, RecipeIngredientRole role, Object ingredient) {
        return getRecipes(recipeType).stream()
                .filter(recipe -> layOut(recipeType, recipe).holds(role, ingredient))
                .toList();
    }

    private static boolean sameIngredient(Object first, Object second) {
        if (first instanceof ItemStack firstStack && second instanceof ItemStack secondStack) {
            return firstStack.m_41720_() == secondStack.m_41720_();
        }
        if (first instanceof FluidStack firstFluid && second instanceof FluidStack secondFluid) {
            return firstFluid.getFluid() == secondFluid.getFluid();
        }
        return false;
    }

    /**
     * One recipe as its category laid it out.
     */
    public static final class Layout implements IRecipeLayoutBuilder {
        private final List<Slot> slots = new ArrayList<>();
        private final List<Slot> invisibleIngredients = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y, new ArrayList<>(), new ArrayList<>());
            slots.add(slot);
            return slot;
        }

        @Override
        public IIngredientAcceptor<?> addInvisibleIngredients(RecipeIngredientRole role) {
            Slot ingredients = new Slot(role, 0, 0, new ArrayList<>(), new ArrayList<>());
            invisibleIngredients.add(ingredients);
            return ingredients;
        }

        public List<Slot> getSlots() {
            return slots;
        }

        private boolean holds(RecipeIngredientRole role, Object ingredient) {
            return Stream.concat(slots.stream(), invisibleIngredients.stream())
                    .filter(slot -> slot.role() == role)
                    .anyMatch(slot -> slot.ingredients().stream().anyMatch(held -> sameIngredient(held, ingredient)));
        }
    }

    /**
     * A slot, or a set of invisible ingredients, with what the category put into it.
     */
    public record Slot(RecipeIngredientRole role, int x, int y, List<Object> ingredients,
                       List<IRecipeSlotRichTooltipCallback> tooltipCallbacks) implements IRecipeSlotBuilder, IRecipeSlotView {
        @Override
        public <I> IRecipeSlotBuilder addIngredient(IIngredientType<I> ingredientType, I ingredient) {
            ingredients.add(ingredient);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            ingredients.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
            ingredients.addAll(itemStacks);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback) {
            tooltipCallbacks.add(callback);
            return this;
        }

        /** The lines the slot's tooltip callbacks add, as JEI asks for them when the slot is hovered. */
        public List<Component> tooltip() {
            List<Component> lines = new ArrayList<>();
            tooltipCallbacks.forEach(callback -> callback.onRichTooltip(this, lines::add));
            return lines;
        }
    }
}

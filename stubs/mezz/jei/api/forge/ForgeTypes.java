package mezz.jei.api.forge;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraftforge.fluids.FluidStack;

/**
 * Stand-in for JEI's ForgeTypes: the fluid stack ingredient type.
 */
public final class ForgeTypes {
    public static final IIngredientType<FluidStack> FLUID_STACK = new IIngredientType<>() { };

    private ForgeTypes() {
    }
}

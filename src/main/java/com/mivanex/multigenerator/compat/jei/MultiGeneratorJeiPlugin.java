/*
 * Connects the mod to JEI by registering the generator output category and then filling it with
 * the recipes from GeneratorJeiRecipes under that category's RECIPE_TYPE.
 */
package com.mivanex.multigenerator.compat.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class MultiGeneratorJeiPlugin implements IModPlugin {
    private static final ResourceLocation PLUGIN_UID = new ResourceLocation("multigenerator", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(
            new GeneratorOutputCategory(registration.getJeiHelpers().getGuiHelper())
        );
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The recipe type must be the category's own constant, otherwise JEI has no category to
        // show these recipes in.
        registration.addRecipes(GeneratorOutputCategory.RECIPE_TYPE, GeneratorJeiRecipes.getRecipes());
    }
}

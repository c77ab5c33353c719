/*
 * Boots the mod through the Forge loader, then drives each feature once from outside and prints
 * what comes back. It covers registry counts, an item generator ticked beside a chest, a save and
 * reload of its block entity, and a water generator drained by a bucket click. It then shows a
 * tooltip, the creative tab, and the JEI category with one recipe laid out and an output looked
 * up. All blocks share one Level, so both generators keep ticking through every later loop, and
 * the mod must be loaded before any registry lookup.
 */
package com.mivanex.multigenerator.example;

import com.mivanex.multigenerator.MultiGenerator;
import com.mivanex.multigenerator.blockentity.GeneratorBlockEntity;
import com.mivanex.multigenerator.compat.jei.GeneratorOutputCategory;
import com.mivanex.multigenerator.compat.jei.GeneratorOutputRecipe;
import com.mivanex.multigenerator.compat.jei.MultiGeneratorJeiPlugin;
import com.mivanex.multigenerator.registry.ModBlocks;
import com.mivanex.multigenerator.registry.ModCreativeTabs;
import com.mivanex.multigenerator.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.library.JeiRuntime;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Loads the mod as Forge does, plays the game's part for each feature once, and prints what the
 * mod's own classes gave back. Arguments: an item generator's id and how many ticks it runs
 * (default cobble_generator_t1 and 400).
 */
public class MultiGeneratorExample {
    public static void main(String[] args) {
        // With no arguments the run uses cobble_generator_t1 for 400 ticks. The id must name an
        // item generator, because its block entity is later cast to GeneratorBlockEntity and its
        // recipe must be among the JEI recipes. A non-numeric second argument makes parseInt
        // throw, and zero or a negative count skips the tick loop.
        String generatorId = args.length > 0 ? args[0] : "cobble_generator_t1";
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 400;

        // Runs the MultiGenerator constructor, which hands the four deferred registers to the mod
        // bus; every registry read below depends on this step coming first.
        FMLModContainer.load(MultiGenerator.class);
        // Each figure counts only ids in the multigenerator namespace, through count below.
        System.out.println("Registered under multigenerator: " + count(ForgeRegistries.BLOCKS) + " blocks, "
                + count(ForgeRegistries.ITEMS) + " items, " + count(ForgeRegistries.BLOCK_ENTITY_TYPES)
                + " block entity types, " + count(ForgeRegistry.forKey(Registries.f_279569_)) + " creative tabs");

        // An item generator with a chest to its east.
        Level level = new Level(false, 42L);
        BlockPos generatorPos = new BlockPos(0, 64, 0);
        // Looked up under the mod's namespace, so the argument is only the path part, e.g.
        // cobble_generator_t1.
        Block generator = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("multigenerator", generatorId));
        level.setBlock(generatorPos, generator.defaultBlockState());
        // Its x is one greater than the generator's, which puts the chest against its east face,
        // where the generator can push items into it.
        ChestBlockEntity chest = new ChestBlockEntity(new BlockPos(1, 64, 0));
        level.setBlockEntity(chest);
        // The level was built with false, the server side that the tests contrast with Level(true,
        // ...), so GeneratorBlock gives it a ticker and each tick advances the generator.
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
        // Read back from the level rather than created here, since the level made the block entity
        // when the block was set.
        GeneratorBlockEntity generatorEntity = (GeneratorBlockEntity) level.m_7702_(generatorPos);
        System.out.println(generatorId + " after " + ticks + " ticks: slots " + generatorEntity.getInternalHandler());
        System.out.println("Chest beside it: " + chest.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get());

        // Saving the item generator and loading the tag into a new one.
        CompoundTag saved = generatorEntity.saveWithoutMetadata();
        // A fresh entity outside the level; loading the saved tag into it should reproduce the
        // slots printed above.
        GeneratorBlockEntity loaded = new GeneratorBlockEntity(generatorPos, generator.defaultBlockState());
        loaded.m_142466_(saved);
        System.out.println("Saved " + saved + ", loaded slots " + loaded.getInternalHandler());

        // A water generator, then a player with an empty bucket clicks it.
        BlockPos waterPos = new BlockPos(0, 64, 10);
        // Placed ten blocks away on z, so it touches neither the chest nor the item generator and
        // keeps everything it makes.
        level.setBlock(waterPos, ModBlocks.WATER_GENERATOR_T6.get().defaultBlockState());
        // At the T6 rate the tests show, 1000 per 200 ticks, 300 ticks leave 1500 in the tank.
        for (int tick = 0; tick < 300; tick++) {
            level.tick();
        }
        System.out.println("water_generator_t6 after 300 ticks: tank " + tank(level, waterPos));
        Player player = new Player();
        // The tests show a click needs at least 1000 in the tank. With 1500 it takes one bucket,
        // leaving 500, replaces the held stack with a filled bucket and records a fill sound.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
        System.out.println("Click with an empty bucket: " + level.getBlockState(waterPos).m_60734_().m_6227_(
                level.getBlockState(waterPos), level, waterPos, player, InteractionHand.MAIN_HAND, null));
        System.out.println("Hand " + player.m_21120_(InteractionHand.MAIN_HAND) + ", tank " + tank(level, waterPos)
                + ", sounds played " + level.getPlayedSounds());

        // The item's tooltip and the creative tab, as text from the language file.
        List<Component> tooltip = new ArrayList<>();
        // The tooltip lines are collected into the list passed in, so the list starts empty and is
        // printed afterwards.
        ModItems.COBBLE_GENERATOR_T1.get().m_7373_(new ItemStack(ModItems.COBBLE_GENERATOR_T1.get()), level, tooltip, TooltipFlag.NORMAL);
        System.out.println("Tooltip of cobble_generator_t1: " + tooltip);
        CreativeModeTab tab = ModCreativeTabs.MULTI_GENERATOR_TAB.get();
        // getDisplayItems().size() is the number of stacks the tab shows.
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\" lists " + tab.getDisplayItems().size() + " items");

        // JEI: the category, one recipe laid out, and a look-up of an output.
        JeiRuntime jei = new JeiRuntime(new MultiGeneratorJeiPlugin());
        // Thirteen families of six tiers give 78 recipes, as JeiPluginTest checks.
        List<GeneratorOutputRecipe> recipes = jei.getRecipes(GeneratorOutputCategory.RECIPE_TYPE);
        System.out.println("JEI category \"" + jei.getCategory(GeneratorOutputCategory.RECIPE_TYPE).getTitle()
                + "\" with " + recipes.size() + " recipes");
        // Matched by identity against the block looked up earlier; get() throws if that block is
        // not one of the generators GeneratorJeiRecipes lists.
        GeneratorOutputRecipe recipe = recipes.stream().filter(candidate -> candidate.getDisplayGenerator() == generator).findFirst().get();
        System.out.println("Recipe of " + generatorId + ":");
        // Each slot carries its role, position, ingredients and tooltip, so the printout shows the
        // generator and every output with its chance text.
        for (JeiRuntime.Slot slot : jei.layOut(GeneratorOutputCategory.RECIPE_TYPE, recipe).getSlots()) {
            System.out.println("  " + slot.role() + " at " + slot.x() + "," + slot.y() + ": " + slot.ingredients() + " " + slot.tooltip());
        }
        // For an item generator the first output's item is set; a fluid generator's output would
        // have a null item here.
        ItemStack output = new ItemStack(recipe.getOutputs().get(0).item());
        // An OUTPUT look-up matches visible outputs and also hidden ones, such as the filled
        // bucket listed for a fluid generator.
        List<GeneratorOutputRecipe> found = jei.lookUp(GeneratorOutputCategory.RECIPE_TYPE, RecipeIngredientRole.OUTPUT, output);
        System.out.println("Recipes that give " + output.m_41720_() + ": "
                + found.stream().map(foundRecipe -> foundRecipe.getDisplayGenerator().m_5456_()).toList());
    }

    /**
     * Counts the registry's keys whose namespace is multigenerator, so vanilla entries and those
     * of other mods are ignored.
     */
    private static long count(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("multigenerator")).count();
    }

    /**
     * Returns the fluid handler of the block entity at pos, whose toString is printed as the tank;
     * get() throws if that block entity exposes none.
     */
    private static Object tank(Level level, BlockPos pos) {
        return level.m_7702_(pos).getCapability(ForgeCapabilities.FLUID_HANDLER, null).resolve().get();
    }
}

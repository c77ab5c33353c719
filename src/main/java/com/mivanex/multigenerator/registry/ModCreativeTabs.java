/*
 * Registers one creative-mode tab in the multigenerator namespace and fills it with the generator
 * items that ModItems declares. The tab is built inside a supplier handed to a DeferredRegister,
 * so nothing is built at class load; the builder chain runs only when the register fires. The icon
 * and content lambdas read ModItems handles through get(), so those items must already be
 * registered when the lambdas run. The content lambda hands output 78 items in source order: six
 * tiers for each of 13 families.
 */
package com.mivanex.multigenerator.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration handles, with no instances or mutable state. Its entries take
 * effect only once CREATIVE_TABS is attached to the mod event bus during mod construction.
 */
public class ModCreativeTabs {

    /**
     * Typed for CreativeModeTab and scoped to the multigenerator namespace, so the entry below
     * gets the id multigenerator:multi_generator_tab. ModItems uses the same literal, and changing
     * one without the other splits the mod's entries across two namespaces.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, "multigenerator");

    /**
     * Handle to the single tab; it holds no value until the register fires. The icon supplier
     * builds a fresh ItemStack of COBBLE_GENERATOR_T1 on each call, so it also depends on that
     * item being registered. The closing m_257652_ call yields the CreativeModeTab that the
     * supplier has to return.
     */
    public static final RegistryObject<CreativeModeTab> MULTI_GENERATOR_TAB =
            CREATIVE_TABS.register("multi_generator_tab", () ->
                    CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("creativetab.multigenerator.multi_generator_tab"))
                            .m_257737_(() -> new ItemStack(ModItems.COBBLE_GENERATOR_T1.get()))
                            .m_257501_((params, output) -> {
                                // Each m_246326_ call passes one item, read through its ModItems
                                // handle when the lambda runs rather than at class load. Calls run
                                // top to bottom, so the order of these lines is the order in which
                                // output receives the items: family by family, T1 to T6 within
                                // each.
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T1.get());
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T2.get());
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T3.get());
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T4.get());
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T5.get());
                                output.m_246326_(ModItems.COBBLE_GENERATOR_T6.get());

                                // Dirt tiers, entries 7 to 12 of 78.
                                output.m_246326_(ModItems.DIRT_GENERATOR_T1.get());
                                output.m_246326_(ModItems.DIRT_GENERATOR_T2.get());
                                output.m_246326_(ModItems.DIRT_GENERATOR_T3.get());
                                output.m_246326_(ModItems.DIRT_GENERATOR_T4.get());
                                output.m_246326_(ModItems.DIRT_GENERATOR_T5.get());
                                output.m_246326_(ModItems.DIRT_GENERATOR_T6.get());

                                // Gravel tiers; a family added to ModItems reaches output only if
                                // it gets six lines of its own like these.
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T1.get());
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T2.get());
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T3.get());
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T4.get());
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T5.get());
                                output.m_246326_(ModItems.GRAVEL_GENERATOR_T6.get());

                                // Sand tiers. Three families of six have been passed by here, so
                                // SAND_GENERATOR_T1 is entry 19.
                                output.m_246326_(ModItems.SAND_GENERATOR_T1.get());
                                output.m_246326_(ModItems.SAND_GENERATOR_T2.get());
                                output.m_246326_(ModItems.SAND_GENERATOR_T3.get());
                                output.m_246326_(ModItems.SAND_GENERATOR_T4.get());
                                output.m_246326_(ModItems.SAND_GENERATOR_T5.get());
                                output.m_246326_(ModItems.SAND_GENERATOR_T6.get());

                                // Clay tiers, entries 25 to 30.
                                output.m_246326_(ModItems.CLAY_GENERATOR_T1.get());
                                output.m_246326_(ModItems.CLAY_GENERATOR_T2.get());
                                output.m_246326_(ModItems.CLAY_GENERATOR_T3.get());
                                output.m_246326_(ModItems.CLAY_GENERATOR_T4.get());
                                output.m_246326_(ModItems.CLAY_GENERATOR_T5.get());
                                output.m_246326_(ModItems.CLAY_GENERATOR_T6.get());

                                // Netherrack tiers, entries 31 to 36.
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T1.get());
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T2.get());
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T3.get());
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T4.get());
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T5.get());
                                output.m_246326_(ModItems.NETHERRACK_GENERATOR_T6.get());

                                // Obsidian tiers, entries 37 to 42.
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T1.get());
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T2.get());
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T3.get());
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T4.get());
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T5.get());
                                output.m_246326_(ModItems.OBSIDIAN_GENERATOR_T6.get());

                                // Stone tiers come after obsidian here, matching their order in
                                // ModItems.
                                output.m_246326_(ModItems.STONE_GENERATOR_T1.get());
                                output.m_246326_(ModItems.STONE_GENERATOR_T2.get());
                                output.m_246326_(ModItems.STONE_GENERATOR_T3.get());
                                output.m_246326_(ModItems.STONE_GENERATOR_T4.get());
                                output.m_246326_(ModItems.STONE_GENERATOR_T5.get());
                                output.m_246326_(ModItems.STONE_GENERATOR_T6.get());

                                // Deepslate tiers, entries 49 to 54.
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T1.get());
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T2.get());
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T3.get());
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T4.get());
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T5.get());
                                output.m_246326_(ModItems.DEEPSLATE_GENERATOR_T6.get());

                                // Water tiers, entries 55 to 60.
                                output.m_246326_(ModItems.WATER_GENERATOR_T1.get());
                                output.m_246326_(ModItems.WATER_GENERATOR_T2.get());
                                output.m_246326_(ModItems.WATER_GENERATOR_T3.get());
                                output.m_246326_(ModItems.WATER_GENERATOR_T4.get());
                                output.m_246326_(ModItems.WATER_GENERATOR_T5.get());
                                output.m_246326_(ModItems.WATER_GENERATOR_T6.get());

                                // Lava tiers, entries 61 to 66.
                                output.m_246326_(ModItems.LAVA_GENERATOR_T1.get());
                                output.m_246326_(ModItems.LAVA_GENERATOR_T2.get());
                                output.m_246326_(ModItems.LAVA_GENERATOR_T3.get());
                                output.m_246326_(ModItems.LAVA_GENERATOR_T4.get());
                                output.m_246326_(ModItems.LAVA_GENERATOR_T5.get());
                                output.m_246326_(ModItems.LAVA_GENERATOR_T6.get());

                                // End stone tiers, entries 67 to 72.
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T1.get());
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T2.get());
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T3.get());
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T4.get());
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T5.get());
                                output.m_246326_(ModItems.END_STONE_GENERATOR_T6.get());

                                // Decorative stone tiers, the last six of the 78 entries.
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T1.get());
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T2.get());
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T3.get());
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T4.get());
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T5.get());
                                // This lambda names each item explicitly instead of iterating
                                // ITEMS. Any tier or family added to ModItems must therefore also
                                // be added here by hand.
                                output.m_246326_(ModItems.DECORATIVE_STONE_GENERATOR_T6.get());
                            })
                            .m_257652_()
            );
}

package com.mivanex.multigenerator;

import com.mivanex.multigenerator.registry.ModBlockEntities;
import com.mivanex.multigenerator.registry.ModBlocks;
import com.mivanex.multigenerator.registry.ModCreativeTabs;
import com.mivanex.multigenerator.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point. Forge constructs it at load time; handing the four deferred registers to
 * the mod event bus is what gets the blocks, items, block entity types and the creative tab
 * registered when their registry events fire.
 */
@Mod("multigenerator")
public class MultiGenerator {
    public MultiGenerator() {
        // This only hooks each deferred register to the bus. The entries are created later, when
        // the registry events fire, so the order of these four calls does not set the order in
        // which they are created.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
    }
}

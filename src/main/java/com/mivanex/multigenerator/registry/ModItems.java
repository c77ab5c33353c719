/*
 * Registers one block item for each generator block handle in ModBlocks under the multigenerator
 * namespace: 13 material families with tiers t1 to t6, 78 entries in all. Each public field keeps
 * the handle returned by registerBlockItem, and ModCreativeTabs reads these handles to fill its
 * tab. Static field initializers run in declaration order, so ITEMS must exist before any field
 * calls registerBlockItem. Item construction is deferred: each supplier calls block.get() and
 * builds a GeneratorBlockItem only when the item registry fires, so the matching block must be
 * registered by then.
 */
package com.mivanex.multigenerator.registry;

import com.mivanex.multigenerator.item.GeneratorBlockItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static-only holder whose final fields are each set once during class initialization. Other
 * registry classes such as ModCreativeTabs read these handles directly.
 */
public class ModItems {

    /**
     * Declared before every item field because Java runs static initializers top to bottom.
     * registerBlockItem reads ITEMS, so a field placed above this line would see null and class
     * initialization would fail. The namespace turns each name below into an id such as
     * multigenerator:cobble_generator_t1.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "multigenerator");

    /**
     * Cobble family. Each registry name is the lowercase form of its field name, but only the
     * string reaches the registry. Renaming the Java field leaves the id unchanged, while editing
     * the string changes the id that other data must refer to.
     */
    public static final RegistryObject<Item> COBBLE_GENERATOR_T1 =
            registerBlockItem("cobble_generator_t1", ModBlocks.COBBLE_GENERATOR_T1);
    public static final RegistryObject<Item> COBBLE_GENERATOR_T2 =
            registerBlockItem("cobble_generator_t2", ModBlocks.COBBLE_GENERATOR_T2);
    public static final RegistryObject<Item> COBBLE_GENERATOR_T3 =
            registerBlockItem("cobble_generator_t3", ModBlocks.COBBLE_GENERATOR_T3);
    public static final RegistryObject<Item> COBBLE_GENERATOR_T4 =
            registerBlockItem("cobble_generator_t4", ModBlocks.COBBLE_GENERATOR_T4);
    public static final RegistryObject<Item> COBBLE_GENERATOR_T5 =
            registerBlockItem("cobble_generator_t5", ModBlocks.COBBLE_GENERATOR_T5);
    public static final RegistryObject<Item> COBBLE_GENERATOR_T6 =
            registerBlockItem("cobble_generator_t6", ModBlocks.COBBLE_GENERATOR_T6);

    /**
     * Dirt family. Passing ModBlocks handles rather than blocks is what lets these lines run at
     * class load. ModBlocks initializes on its first use at COBBLE_GENERATOR_T1, and its handles
     * exist then even if the blocks are not yet registered.
     */
    public static final RegistryObject<Item> DIRT_GENERATOR_T1 =
            registerBlockItem("dirt_generator_t1", ModBlocks.DIRT_GENERATOR_T1);
    public static final RegistryObject<Item> DIRT_GENERATOR_T2 =
            registerBlockItem("dirt_generator_t2", ModBlocks.DIRT_GENERATOR_T2);
    public static final RegistryObject<Item> DIRT_GENERATOR_T3 =
            registerBlockItem("dirt_generator_t3", ModBlocks.DIRT_GENERATOR_T3);
    public static final RegistryObject<Item> DIRT_GENERATOR_T4 =
            registerBlockItem("dirt_generator_t4", ModBlocks.DIRT_GENERATOR_T4);
    public static final RegistryObject<Item> DIRT_GENERATOR_T5 =
            registerBlockItem("dirt_generator_t5", ModBlocks.DIRT_GENERATOR_T5);
    public static final RegistryObject<Item> DIRT_GENERATOR_T6 =
            registerBlockItem("dirt_generator_t6", ModBlocks.DIRT_GENERATOR_T6);

    /**
     * Gravel family. The t-number in each name must agree with the ModBlocks handle beside it.
     * Pairing gravel_generator_t2 with GRAVEL_GENERATOR_T3 would still compile and register, but
     * the item would wrap the wrong block.
     */
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T1 =
            registerBlockItem("gravel_generator_t1", ModBlocks.GRAVEL_GENERATOR_T1);
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T2 =
            registerBlockItem("gravel_generator_t2", ModBlocks.GRAVEL_GENERATOR_T2);
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T3 =
            registerBlockItem("gravel_generator_t3", ModBlocks.GRAVEL_GENERATOR_T3);
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T4 =
            registerBlockItem("gravel_generator_t4", ModBlocks.GRAVEL_GENERATOR_T4);
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T5 =
            registerBlockItem("gravel_generator_t5", ModBlocks.GRAVEL_GENERATOR_T5);
    public static final RegistryObject<Item> GRAVEL_GENERATOR_T6 =
            registerBlockItem("gravel_generator_t6", ModBlocks.GRAVEL_GENERATOR_T6);

    /**
     * Sand family. Each call adds one entry to ITEMS, 78 calls in total. A name repeated within
     * this register is rejected, so a copied line needs a new string.
     */
    public static final RegistryObject<Item> SAND_GENERATOR_T1 =
            registerBlockItem("sand_generator_t1", ModBlocks.SAND_GENERATOR_T1);
    public static final RegistryObject<Item> SAND_GENERATOR_T2 =
            registerBlockItem("sand_generator_t2", ModBlocks.SAND_GENERATOR_T2);
    public static final RegistryObject<Item> SAND_GENERATOR_T3 =
            registerBlockItem("sand_generator_t3", ModBlocks.SAND_GENERATOR_T3);
    public static final RegistryObject<Item> SAND_GENERATOR_T4 =
            registerBlockItem("sand_generator_t4", ModBlocks.SAND_GENERATOR_T4);
    public static final RegistryObject<Item> SAND_GENERATOR_T5 =
            registerBlockItem("sand_generator_t5", ModBlocks.SAND_GENERATOR_T5);
    public static final RegistryObject<Item> SAND_GENERATOR_T6 =
            registerBlockItem("sand_generator_t6", ModBlocks.SAND_GENERATOR_T6);

    /**
     * Clay family. Every tier uses the same GeneratorBlockItem class with default properties, so
     * here the tiers differ only in the block each one wraps.
     */
    public static final RegistryObject<Item> CLAY_GENERATOR_T1 =
            registerBlockItem("clay_generator_t1", ModBlocks.CLAY_GENERATOR_T1);
    public static final RegistryObject<Item> CLAY_GENERATOR_T2 =
            registerBlockItem("clay_generator_t2", ModBlocks.CLAY_GENERATOR_T2);
    public static final RegistryObject<Item> CLAY_GENERATOR_T3 =
            registerBlockItem("clay_generator_t3", ModBlocks.CLAY_GENERATOR_T3);
    public static final RegistryObject<Item> CLAY_GENERATOR_T4 =
            registerBlockItem("clay_generator_t4", ModBlocks.CLAY_GENERATOR_T4);
    public static final RegistryObject<Item> CLAY_GENERATOR_T5 =
            registerBlockItem("clay_generator_t5", ModBlocks.CLAY_GENERATOR_T5);
    public static final RegistryObject<Item> CLAY_GENERATOR_T6 =
            registerBlockItem("clay_generator_t6", ModBlocks.CLAY_GENERATOR_T6);

    /**
     * Netherrack family, the sixth of 13, fields 31 to 36.
     */
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T1 =
            registerBlockItem("netherrack_generator_t1", ModBlocks.NETHERRACK_GENERATOR_T1);
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T2 =
            registerBlockItem("netherrack_generator_t2", ModBlocks.NETHERRACK_GENERATOR_T2);
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T3 =
            registerBlockItem("netherrack_generator_t3", ModBlocks.NETHERRACK_GENERATOR_T3);
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T4 =
            registerBlockItem("netherrack_generator_t4", ModBlocks.NETHERRACK_GENERATOR_T4);
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T5 =
            registerBlockItem("netherrack_generator_t5", ModBlocks.NETHERRACK_GENERATOR_T5);
    public static final RegistryObject<Item> NETHERRACK_GENERATOR_T6 =
            registerBlockItem("netherrack_generator_t6", ModBlocks.NETHERRACK_GENERATOR_T6);

    /**
     * Obsidian family. ModCreativeTabs reads these handles by field name, so renaming a field here
     * means renaming its use there as well.
     */
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T1 =
            registerBlockItem("obsidian_generator_t1", ModBlocks.OBSIDIAN_GENERATOR_T1);
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T2 =
            registerBlockItem("obsidian_generator_t2", ModBlocks.OBSIDIAN_GENERATOR_T2);
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T3 =
            registerBlockItem("obsidian_generator_t3", ModBlocks.OBSIDIAN_GENERATOR_T3);
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T4 =
            registerBlockItem("obsidian_generator_t4", ModBlocks.OBSIDIAN_GENERATOR_T4);
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T5 =
            registerBlockItem("obsidian_generator_t5", ModBlocks.OBSIDIAN_GENERATOR_T5);
    public static final RegistryObject<Item> OBSIDIAN_GENERATOR_T6 =
            registerBlockItem("obsidian_generator_t6", ModBlocks.OBSIDIAN_GENERATOR_T6);

    /**
     * Stone family. Field order in this class does not set where an item appears in the tab; that
     * follows the explicit list in ModCreativeTabs.
     */
    public static final RegistryObject<Item> STONE_GENERATOR_T1 =
            registerBlockItem("stone_generator_t1", ModBlocks.STONE_GENERATOR_T1);
    public static final RegistryObject<Item> STONE_GENERATOR_T2 =
            registerBlockItem("stone_generator_t2", ModBlocks.STONE_GENERATOR_T2);
    public static final RegistryObject<Item> STONE_GENERATOR_T3 =
            registerBlockItem("stone_generator_t3", ModBlocks.STONE_GENERATOR_T3);
    public static final RegistryObject<Item> STONE_GENERATOR_T4 =
            registerBlockItem("stone_generator_t4", ModBlocks.STONE_GENERATOR_T4);
    public static final RegistryObject<Item> STONE_GENERATOR_T5 =
            registerBlockItem("stone_generator_t5", ModBlocks.STONE_GENERATOR_T5);
    public static final RegistryObject<Item> STONE_GENERATOR_T6 =
            registerBlockItem("stone_generator_t6", ModBlocks.STONE_GENERATOR_T6);

    /**
     * Deepslate family, fields 49 to 54: eight earlier families of six account for the first 48.
     */
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T1 =
            registerBlockItem("deepslate_generator_t1", ModBlocks.DEEPSLATE_GENERATOR_T1);
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T2 =
            registerBlockItem("deepslate_generator_t2", ModBlocks.DEEPSLATE_GENERATOR_T2);
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T3 =
            registerBlockItem("deepslate_generator_t3", ModBlocks.DEEPSLATE_GENERATOR_T3);
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T4 =
            registerBlockItem("deepslate_generator_t4", ModBlocks.DEEPSLATE_GENERATOR_T4);
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T5 =
            registerBlockItem("deepslate_generator_t5", ModBlocks.DEEPSLATE_GENERATOR_T5);
    public static final RegistryObject<Item> DEEPSLATE_GENERATOR_T6 =
            registerBlockItem("deepslate_generator_t6", ModBlocks.DEEPSLATE_GENERATOR_T6);

    /**
     * Water family. As with every entry, the item is built only when the supplier in
     * registerBlockItem runs, so get() on one of these handles has nothing to return before then.
     */
    public static final RegistryObject<Item> WATER_GENERATOR_T1 =
            registerBlockItem("water_generator_t1", ModBlocks.WATER_GENERATOR_T1);
    public static final RegistryObject<Item> WATER_GENERATOR_T2 =
            registerBlockItem("water_generator_t2", ModBlocks.WATER_GENERATOR_T2);
    public static final RegistryObject<Item> WATER_GENERATOR_T3 =
            registerBlockItem("water_generator_t3", ModBlocks.WATER_GENERATOR_T3);
    public static final RegistryObject<Item> WATER_GENERATOR_T4 =
            registerBlockItem("water_generator_t4", ModBlocks.WATER_GENERATOR_T4);
    public static final RegistryObject<Item> WATER_GENERATOR_T5 =
            registerBlockItem("water_generator_t5", ModBlocks.WATER_GENERATOR_T5);
    public static final RegistryObject<Item> WATER_GENERATOR_T6 =
            registerBlockItem("water_generator_t6", ModBlocks.WATER_GENERATOR_T6);

    /**
     * Lava family, fields 61 to 66.
     */
    public static final RegistryObject<Item> LAVA_GENERATOR_T1 =
            registerBlockItem("lava_generator_t1", ModBlocks.LAVA_GENERATOR_T1);
    public static final RegistryObject<Item> LAVA_GENERATOR_T2 =
            registerBlockItem("lava_generator_t2", ModBlocks.LAVA_GENERATOR_T2);
    public static final RegistryObject<Item> LAVA_GENERATOR_T3 =
            registerBlockItem("lava_generator_t3", ModBlocks.LAVA_GENERATOR_T3);
    public static final RegistryObject<Item> LAVA_GENERATOR_T4 =
            registerBlockItem("lava_generator_t4", ModBlocks.LAVA_GENERATOR_T4);
    public static final RegistryObject<Item> LAVA_GENERATOR_T5 =
            registerBlockItem("lava_generator_t5", ModBlocks.LAVA_GENERATOR_T5);
    public static final RegistryObject<Item> LAVA_GENERATOR_T6 =
            registerBlockItem("lava_generator_t6", ModBlocks.LAVA_GENERATOR_T6);

    /**
     * End stone family. The underscore inside end_stone is kept in the id, so the name is
     * end_stone_generator_t1 and not endstone_generator_t1.
     */
    public static final RegistryObject<Item> END_STONE_GENERATOR_T1 =
            registerBlockItem("end_stone_generator_t1", ModBlocks.END_STONE_GENERATOR_T1);
    public static final RegistryObject<Item> END_STONE_GENERATOR_T2 =
            registerBlockItem("end_stone_generator_t2", ModBlocks.END_STONE_GENERATOR_T2);
    public static final RegistryObject<Item> END_STONE_GENERATOR_T3 =
            registerBlockItem("end_stone_generator_t3", ModBlocks.END_STONE_GENERATOR_T3);
    public static final RegistryObject<Item> END_STONE_GENERATOR_T4 =
            registerBlockItem("end_stone_generator_t4", ModBlocks.END_STONE_GENERATOR_T4);
    public static final RegistryObject<Item> END_STONE_GENERATOR_T5 =
            registerBlockItem("end_stone_generator_t5", ModBlocks.END_STONE_GENERATOR_T5);
    public static final RegistryObject<Item> END_STONE_GENERATOR_T6 =
            registerBlockItem("end_stone_generator_t6", ModBlocks.END_STONE_GENERATOR_T6);

    /**
     * Decorative stone family, the last six of the 78 fields. A family added after it also needs
     * matching ModBlocks handles and its own lines in ModCreativeTabs.
     */
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T1 =
            registerBlockItem("decorative_stone_generator_t1", ModBlocks.DECORATIVE_STONE_GENERATOR_T1);
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T2 =
            registerBlockItem("decorative_stone_generator_t2", ModBlocks.DECORATIVE_STONE_GENERATOR_T2);
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T3 =
            registerBlockItem("decorative_stone_generator_t3", ModBlocks.DECORATIVE_STONE_GENERATOR_T3);
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T4 =
            registerBlockItem("decorative_stone_generator_t4", ModBlocks.DECORATIVE_STONE_GENERATOR_T4);
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T5 =
            registerBlockItem("decorative_stone_generator_t5", ModBlocks.DECORATIVE_STONE_GENERATOR_T5);
    public static final RegistryObject<Item> DECORATIVE_STONE_GENERATOR_T6 =
            registerBlockItem("decorative_stone_generator_t6", ModBlocks.DECORATIVE_STONE_GENERATOR_T6);

    /**
     * Wraps ITEMS.register for the block-item case and returns the handle at once. The lambda
     * captures block and runs only when the item registry fires; block.get() must then yield a
     * registered block, which holds because Forge registers blocks before items. For example,
     * "sand_generator_t3" with ModBlocks.SAND_GENERATOR_T3 gives multigenerator:sand_generator_t3
     * wrapping that block.
     */
    private static RegistryObject<Item> registerBlockItem(String name, RegistryObject<? extends Block> block) {
        // Item.Properties is left at its defaults here, so any item settings beyond those come
        // from GeneratorBlockItem itself.
        return ITEMS.register(name, () -> new GeneratorBlockItem(block.get(), new Item.Properties()));
    }
}

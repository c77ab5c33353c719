/*
 * Checks that mod loading registers 78 blocks, each paired with a GeneratorBlockItem under the
 * same id, plus exactly two block entity types and one creative tab. It also checks that a
 * register entry added after its registry event cannot be read, that the tier 1 water generator's
 * tooltip line is right, and that the tab's title, icon and contents are right. Registries are
 * narrowed to the multigenerator namespace and compared as sets of ids.
 */
package com.mivanex.multigenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivanex.multigenerator.item.GeneratorBlockItem;
import com.mivanex.multigenerator.registry.ModBlocks;
import com.mivanex.multigenerator.registry.ModCreativeTabs;
import com.mivanex.multigenerator.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class RegistrationTest extends GeneratorTestBase {
    /**
     * Filters on the namespace alone, so vanilla entries in the same registry drop out and any
     * path in the mod's namespace is kept.
     */
    private static Set<ResourceLocation> modIds(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals("multigenerator")).collect(Collectors.toSet());
    }

    @Test
    void loadingRegistersEveryBlockWithItsItemEntityTypeAndTab() {
        Set<ResourceLocation> blockIds = modIds(ForgeRegistries.BLOCKS);
        assertEquals(78, blockIds.size());
        // Equal id sets mean every block has an item under the same name and no item lacks a
        // block.
        assertEquals(blockIds, modIds(ForgeRegistries.ITEMS));
        Level level = new Level(false, 1L);
        // x grows by 2 before each use, so the blocks go at x = 2, 4, 6 and so on, and no two
        // share a position.
        int x = 0;
        for (ResourceLocation id : blockIds) {
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            GeneratorBlockItem item = assertInstanceOf(GeneratorBlockItem.class, ForgeRegistries.ITEMS.getValue(id));
            // The item must wrap the very block registered under its id, not merely an equal one.
            assertSame(block, item.getBlock());
            // The level refuses a block whose entity type does not list it.
            level.setBlock(new BlockPos(x += 2, 64, 0), block.defaultBlockState());
        }
        // Only these two block entity types may exist in the mod's namespace.
        assertEquals(Set.of(new ResourceLocation("multigenerator", "generator"), new ResourceLocation("multigenerator", "fluid_generator")),
                modIds(ForgeRegistries.BLOCK_ENTITY_TYPES));
        // Registries.f_279569_ is the creative tab registry key, and the mod must own exactly one
        // tab there.
        assertEquals(Set.of(new ResourceLocation("multigenerator", "multi_generator_tab")), modIds(ForgeRegistry.forKey(Registries.f_279569_)));
    }

    @Test
    void readingAnEntryBeforeItsRegistryEventFails() {
        // The block register's event has already fired, so this entry is never built.
        RegistryObject<Block> unbuilt = ModBlocks.BLOCKS.register("unbuilt_generator", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)));
        // Reading the entry throws rather than building the block on demand.
        assertThrows(NullPointerException.class, unbuilt::get);
    }

    @Test
    void generatorItemTooltipGainsItsLine() {
        Item item = ModItems.WATER_GENERATOR_T1.get();
        List<Component> tooltip = new ArrayList<>();
        // The second argument is null, so the item's tooltip code must work without it.
        item.m_7373_(new ItemStack(item), null, tooltip, TooltipFlag.NORMAL);
        // getString resolves each line's translation key, so this checks both the English text and
        // that exactly one line was added.
        assertEquals(List.of("Makes a bucket of water every 120 seconds"), tooltip.stream().map(Component::getString).toList());

        // An item with no registry name gets no line.
        Item unregistered = new GeneratorBlockItem(Blocks.f_50705_, new Item.Properties());
        List<Component> noLines = new ArrayList<>();
        // The same call on an item that was never registered must add nothing.
        unregistered.m_7373_(new ItemStack(unregistered), null, noLines, TooltipFlag.NORMAL);
        assertTrue(noLines.isEmpty());
    }

    @Test
    void creativeTabListsEveryGenerator() {
        CreativeModeTab tab = ModCreativeTabs.MULTI_GENERATOR_TAB.get();
        // The title is compared as shown text, so its translation must read MultiGenerator.
        assertEquals("MultiGenerator", tab.getDisplayName().getString());
        // The icon stack must hold the registered tier 1 cobble generator itself.
        assertSame(ModItems.COBBLE_GENERATOR_T1.get(), tab.getIconItem().m_41720_());
        // Each listed stack is mapped back to its registry id so it can be compared with the
        // registry's own id set.
        Set<ResourceLocation> listed = tab.getDisplayItems().stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).collect(Collectors.toSet());
        // Counting the list as well catches duplicates, which the set comparison below would hide:
        // 78 stacks that cover 78 distinct ids can hold none twice.
        assertEquals(78, tab.getDisplayItems().size());
        assertEquals(modIds(ForgeRegistries.ITEMS), listed);
    }
}

/*
 * Checks item generator block entities through the level. The tests cover the T1 cycle of 200
 * ticks, no rolling on a client level, pushing into an adjacent chest, and extract-only outside
 * access with capability invalidation. They also cover saving slots and progress, chance rolls,
 * and discarding items a slot cannot take. Each output has its own slot, addressed by index, e.g.
 * gravel in 0 and flint in 1 on the gravel T6.
 */
package com.mivanex.multigenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivanex.multigenerator.blockentity.GeneratorBlockEntity;
import com.mivanex.multigenerator.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

class GeneratorBlockEntityTest extends GeneratorTestBase {
    /**
     * A fresh server-side level per test, since JUnit builds a new instance for each test.
     */
    private final Level level = new Level(false, 7L);
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void outputsLandInTheirSlotOnceEveryTicksPerItem() {
        GeneratorBlockEntity generator = place(level, pos, ModBlocks.COBBLE_GENERATOR_T1);
        // The T1 gives one item per 200 ticks, so slot 0 is still empty after 199.
        tick(level, 199);
        assertTrue(generator.getInternalHandler().getStackInSlot(0).m_41619_());
        tick(level, 1);
        assertEquals("1 minecraft:cobblestone", generator.getInternalHandler().getStackInSlot(0).toString());
    }

    @Test
    void theClientSideRollsNothing() {
        // true makes a client level, for which GeneratorBlock returns no ticker, so even a T6
        // rolls nothing in 50 ticks.
        Level client = new Level(true, 7L);
        GeneratorBlockEntity generator = place(client, pos, ModBlocks.COBBLE_GENERATOR_T6);
        tick(client, 50);
        assertTrue(generator.getInternalHandler().getStackInSlot(0).m_41619_());
    }

    @Test
    void itemsArePushedIntoANeighbouringChest() {
        GeneratorBlockEntity generator = place(level, pos, ModBlocks.COBBLE_GENERATOR_T6);
        // The chest sits on the generator's top face. By tick 6 the T6's first item has been made
        // and moved into the chest, leaving the generator's slot empty.
        ChestBlockEntity chest = new ChestBlockEntity(pos.m_121945_(Direction.UP));
        level.setBlockEntity(chest);
        tick(level, 6);
        assertTrue(generator.getInternalHandler().getStackInSlot(0).m_41619_());
        assertEquals("1 minecraft:cobblestone", items(chest).getStackInSlot(0).toString());
    }

    @Test
    void outsideAccessMayExtractButNotInsert() {
        GeneratorBlockEntity generator = place(level, pos, ModBlocks.COBBLE_GENERATOR_T1);
        tick(level, 200);
        IItemHandler handler = items(generator);
        // The returned stack still holds its one item, meaning the insert was refused.
        assertEquals(1, handler.insertItem(1, new ItemStack(Items.f_42329_), false).m_41613_());
        assertTrue(handler.getStackInSlot(1).m_41619_());
        // Extraction from outside works and empties the slot.
        assertEquals("1 minecraft:cobblestone", handler.extractItem(0, 1, false).toString());
        assertTrue(handler.getStackInSlot(0).m_41619_());

        // After invalidateCaps the item handler capability resolves to nothing.
        generator.invalidateCaps();
        assertTrue(generator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().isEmpty());
    }

    @Test
    void savingAndLoadingKeepSlotsAndProgress() {
        GeneratorBlockEntity generator = place(level, pos, ModBlocks.COBBLE_GENERATOR_T1);
        // 250 ticks give one item at tick 200 and leave 50 ticks of progress.
        tick(level, 250);
        CompoundTag saved = generator.saveWithoutMetadata();

        Level otherLevel = new Level(false, 7L);
        GeneratorBlockEntity loaded = place(otherLevel, pos, ModBlocks.COBBLE_GENERATOR_T1);
        loaded.m_142466_(saved);
        assertEquals("1 minecraft:cobblestone", loaded.getInternalHandler().getStackInSlot(0).toString());
        // 50 of the 200 ticks were saved, so the next item comes 150 ticks later.
        tick(otherLevel, 149);
        // 149 more ticks reach 199 of 200, so the slot still holds one item.
        assertEquals(1, loaded.getInternalHandler().getStackInSlot(0).m_41613_());
        tick(otherLevel, 1);
        assertEquals(2, loaded.getInternalHandler().getStackInSlot(0).m_41613_());
    }

    @Test
    void fullChanceAlwaysSucceedsAndLowerChancesAreRolled() {
        GeneratorBlockEntity cobble = place(level, pos, ModBlocks.COBBLE_GENERATOR_T6);
        GeneratorBlockEntity gravel = place(level, new BlockPos(10, 64, 0), ModBlocks.GRAVEL_GENERATOR_T6);
        // 300 ticks are 60 cycles of a T6 at 5 ticks each.
        tick(level, 5 * 60);
        // An output at chance 10000 lands every cycle, 60 of 60.
        assertEquals(60, cobble.getInternalHandler().getStackInSlot(0).m_41613_());
        int gravelCount = gravel.getInternalHandler().getStackInSlot(0).m_41613_();
        int flintCount = gravel.getInternalHandler().getStackInSlot(1).m_41613_();
        // Gravel and flint are each rolled per cycle below full chance, so the exact counts vary
        // and only 0 < n < 60 is checked.
        assertTrue(gravelCount > 0 && gravelCount < 60, "gravel " + gravelCount);
        assertTrue(flintCount > 0 && flintCount < 60, "flint " + flintCount);
    }

    @Test
    void aSlotHoldingAnotherItemOrAFullStackDiscardsTheNewItem() {
        GeneratorBlockEntity cobble = place(level, pos, ModBlocks.COBBLE_GENERATOR_T6);
        // Slot 0 is given a different item, so cobblestone cannot stack onto it.
        cobble.getInternalHandler().setStackInSlot(0, new ItemStack(Items.f_42329_));
        GeneratorBlockEntity full = place(level, new BlockPos(10, 64, 0), ModBlocks.COBBLE_GENERATOR_T6);
        // A full stack of 64 of another item leaves no room at all.
        full.getInternalHandler().setStackInSlot(0, new ItemStack(Items.f_42594_, 64));
        // Ender pearls stack to 16, and the end stone T6 rolls them into slot 2.
        GeneratorBlockEntity endStone = place(level, new BlockPos(20, 64, 0), ModBlocks.END_STONE_GENERATOR_T6);
        // 15 in a stack that holds 16 leaves room for exactly one more pearl.
        endStone.getInternalHandler().setStackInSlot(2, new ItemStack(Items.f_42584_, 15));
        // 2000 ticks are 400 T6 cycles, enough to reach each case many times.
        tick(level, 5 * 400);
        assertEquals("1 minecraft:dirt", cobble.getInternalHandler().getStackInSlot(0).toString());
        assertEquals(64, full.getInternalHandler().getStackInSlot(0).m_41613_());
        // One pearl landed to make 16, and later ones were discarded rather than overflowing the
        // slot.
        assertEquals("16 minecraft:ender_pearl", endStone.getInternalHandler().getStackInSlot(2).toString());
    }
}

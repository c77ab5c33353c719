package com.mivanex.multigenerator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod as the example does (once per run), and places its blocks in a stand-in level so
 * that each test goes through the block entities the level made.
 */
abstract class GeneratorTestBase {
    @BeforeAll
    static void loadMod() {
        FMLModContainer.load(MultiGenerator.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends BlockEntity> T place(Level level, BlockPos pos, RegistryObject<Block> block) {
        level.setBlock(pos, block.get().defaultBlockState());
        return (T) level.m_7702_(pos);
    }

    /**
     * Block entities tick in the order they were placed, which the neighbour tests rely on.
     */
    static void tick(Level level, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }

    /**
     * This throws rather than returning null when the capability is absent, so a missing handler
     * fails the test at once.
     */
    static IItemHandler items(BlockEntity blockEntity) {
        return blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().orElseThrow();
    }

    static IFluidHandler fluids(BlockEntity blockEntity) {
        return blockEntity.getCapability(ForgeCapabilities.FLUID_HANDLER, null).resolve().orElseThrow();
    }
}

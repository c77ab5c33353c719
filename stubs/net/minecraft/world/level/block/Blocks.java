package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Blocks: the block whose properties the generators copy.
 */
public class Blocks {
    /** OAK_PLANKS. */
    public static final Block f_50705_ = new Block(BlockBehaviour.Properties.of().m_60913_(2.0F, 3.0F));

    static {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "oak_planks"), f_50705_);
    }
}

/*
 * Declares every generator block of the "multigenerator" namespace and queues each one in a single
 * DeferredRegister. Item generators get a tick interval and a weighted list of outputs, built
 * through output() and registerGenerator(). Fluid generators get a fluid and a tick interval
 * through registerFluidGenerator(). Each family has six tiers whose intervals shrink as the tier
 * rises, and within every item generator the output chances add up to exactly 10000. No block
 * object exists until the register runs its suppliers during block registration, so the
 * RegistryObject fields resolve only after that.
 */
package com.mivanex.multigenerator.registry;

import com.mivanex.multigenerator.block.FluidGeneratorBlock;
import com.mivanex.multigenerator.block.GeneratorBlock;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and each field below calls BLOCKS.register while the class initializes.
 * The entries are therefore queued the first time any member of this class is touched.
 */
public class ModBlocks {
    /**
     * Must stay above all the generator fields, because static initializers run in text order. If
     * it moved below them, BLOCKS would still be null when registerGenerator is first called, and
     * class initialization would fail. Each name passed to register becomes a path under the
     * "multigenerator" namespace, so names must stay unique; DeferredRegister rejects a repeated
     * name.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "multigenerator");

    /**
     * Wraps an already-resolved Item in a supplier so it fits GeneratorOutput's constructor, and
     * passes chance through unchanged. Every chance list in this class sums to 10000, so as a
     * share of that total 1500 is 15% and 1 is 0.01%.
     */
    private static GeneratorBlock.GeneratorOutput output(Item item, int chance) {
        return new GeneratorBlock.GeneratorOutput(() -> item, chance);
    }

    /**
     * Returns the RegistryObject handle at once, but the GeneratorBlock itself is built only when
     * DeferredRegister runs the supplier during block registration. The varargs outputs are turned
     * into an immutable List.of, which keeps their order and throws on a null entry.
     */
    private static RegistryObject<Block> registerGenerator(String name, int ticksPerItem, GeneratorBlock.GeneratorOutput... outputs) {
        // Every item generator starts from the properties of the same base block and then gets the
        // same two float values, 1.0F and 6.0F. All tiers therefore share one set of block
        // properties and differ only in interval and outputs.
        return BLOCKS.register(name, () -> new GeneratorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60913_(1.0F, 6.0F), ticksPerItem, List.of(outputs)));
    }

    /**
     * Works like registerGenerator, but builds a FluidGeneratorBlock with one fluid and a
     * per-bucket interval instead of an output list. It uses the same base properties and the same
     * 1.0F, 6.0F values.
     */
    private static RegistryObject<Block> registerFluidGenerator(String name, Fluid fluid, int ticksPerBucket) {
        return BLOCKS.register(name, () -> new FluidGeneratorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60913_(1.0F, 6.0F), fluid, ticksPerBucket));
    }

    // Cobble Generators — speed increases with tier (200→100→40→20→10→5)
    public static final RegistryObject<Block> COBBLE_GENERATOR_T1 = registerGenerator("cobble_generator_t1", 200, output(Items.f_42594_, 10000));
    /**
     * Cobble tiers all use one output with chance 10000, the whole total, so only the interval
     * changes. At the game's 20 ticks per second, a ticksPerItem of 200 is 10 seconds and 5 is a
     * quarter second.
     */
    public static final RegistryObject<Block> COBBLE_GENERATOR_T2 = registerGenerator("cobble_generator_t2", 100, output(Items.f_42594_, 10000));
    public static final RegistryObject<Block> COBBLE_GENERATOR_T3 = registerGenerator("cobble_generator_t3", 40, output(Items.f_42594_, 10000));
    public static final RegistryObject<Block> COBBLE_GENERATOR_T4 = registerGenerator("cobble_generator_t4", 20, output(Items.f_42594_, 10000));
    public static final RegistryObject<Block> COBBLE_GENERATOR_T5 = registerGenerator("cobble_generator_t5", 10, output(Items.f_42594_, 10000));
    public static final RegistryObject<Block> COBBLE_GENERATOR_T6 = registerGenerator("cobble_generator_t6", 5, output(Items.f_42594_, 10000));

    // Dirt Generators
    public static final RegistryObject<Block> DIRT_GENERATOR_T1 = registerGenerator("dirt_generator_t1", 200, output(Items.f_42329_, 10000));
    /**
     * Dirt tiers one to five repeat the cobble pattern, with a single output of chance 10000.
     */
    public static final RegistryObject<Block> DIRT_GENERATOR_T2 = registerGenerator("dirt_generator_t2", 100, output(Items.f_42329_, 10000));
    public static final RegistryObject<Block> DIRT_GENERATOR_T3 = registerGenerator("dirt_generator_t3", 40, output(Items.f_42329_, 10000));
    public static final RegistryObject<Block> DIRT_GENERATOR_T4 = registerGenerator("dirt_generator_t4", 20, output(Items.f_42329_, 10000));
    public static final RegistryObject<Block> DIRT_GENERATOR_T5 = registerGenerator("dirt_generator_t5", 10, output(Items.f_42329_, 10000));
    /**
     * The top dirt tier splits the total into 9800 for the main output and 200 for a second item,
     * so the second item gets a 2% share.
     */
    public static final RegistryObject<Block> DIRT_GENERATOR_T6 = registerGenerator("dirt_generator_t6", 5, output(Items.f_42329_, 9800), output(Items.f_42276_, 200));

    // Gravel Generators
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T1 = registerGenerator("gravel_generator_t1", 200, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));
    /**
     * Gravel keeps the same 8500/1500 split at every tier and only the interval shortens, so tier
     * six runs 40 times as often as tier one (200 ÷ 5).
     */
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T2 = registerGenerator("gravel_generator_t2", 100, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T3 = registerGenerator("gravel_generator_t3", 40, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T4 = registerGenerator("gravel_generator_t4", 20, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T5 = registerGenerator("gravel_generator_t5", 10, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));
    public static final RegistryObject<Block> GRAVEL_GENERATOR_T6 = registerGenerator("gravel_generator_t6", 5, output(Items.f_41832_, 8500), output(Items.f_42484_, 1500));

    // Sand Generators
    public static final RegistryObject<Block> SAND_GENERATOR_T1 = registerGenerator("sand_generator_t1", 200, output(Items.f_41830_, 10000));
    /**
     * Sand keeps the single-output pattern at every tier.
     */
    public static final RegistryObject<Block> SAND_GENERATOR_T2 = registerGenerator("sand_generator_t2", 100, output(Items.f_41830_, 10000));
    public static final RegistryObject<Block> SAND_GENERATOR_T3 = registerGenerator("sand_generator_t3", 40, output(Items.f_41830_, 10000));
    public static final RegistryObject<Block> SAND_GENERATOR_T4 = registerGenerator("sand_generator_t4", 20, output(Items.f_41830_, 10000));
    public static final RegistryObject<Block> SAND_GENERATOR_T5 = registerGenerator("sand_generator_t5", 10, output(Items.f_41830_, 10000));
    public static final RegistryObject<Block> SAND_GENERATOR_T6 = registerGenerator("sand_generator_t6", 5, output(Items.f_41830_, 10000));

    // Clay Generators
    public static final RegistryObject<Block> CLAY_GENERATOR_T1 = registerGenerator("clay_generator_t1", 200, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));
    /**
     * Clay keeps one 9000/1000 split, 90% and 10%, across all six tiers.
     */
    public static final RegistryObject<Block> CLAY_GENERATOR_T2 = registerGenerator("clay_generator_t2", 100, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));
    public static final RegistryObject<Block> CLAY_GENERATOR_T3 = registerGenerator("clay_generator_t3", 40, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));
    public static final RegistryObject<Block> CLAY_GENERATOR_T4 = registerGenerator("clay_generator_t4", 20, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));
    public static final RegistryObject<Block> CLAY_GENERATOR_T5 = registerGenerator("clay_generator_t5", 10, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));
    public static final RegistryObject<Block> CLAY_GENERATOR_T6 = registerGenerator("clay_generator_t6", 5, output(Items.f_42461_, 9000), output(Items.f_41983_, 1000));

    // Netherrack Generators
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T1 = registerGenerator("netherrack_generator_t1", 200, output(Items.f_42048_, 10000));
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T2 = registerGenerator("netherrack_generator_t2", 100, output(Items.f_42048_, 10000));
    /**
     * From tier three, netherrack shares its total with extra items: 9950 + 50 = 10000. Later
     * tiers take more weight from the main output for those items.
     */
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T3 = registerGenerator("netherrack_generator_t3", 40, output(Items.f_42048_, 9950), output(Items.f_42755_, 50));
    /**
     * Adding a third entry keeps the sum: 9750 + 100 + 150 = 10000.
     */
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T4 = registerGenerator("netherrack_generator_t4", 20, output(Items.f_42048_, 9750), output(Items.f_42692_, 100), output(Items.f_42755_, 150));
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T5 = registerGenerator("netherrack_generator_t5", 10, output(Items.f_42048_, 9350), output(Items.f_42692_, 250), output(Items.f_42755_, 400));
    /**
     * The top netherrack tier has four entries, 8990 + 500 + 10 + 500 = 10000. The entry of 10 is
     * a 0.1% share, the rarest in this family.
     */
    public static final RegistryObject<Block> NETHERRACK_GENERATOR_T6 = registerGenerator("netherrack_generator_t6", 5, output(Items.f_42048_, 8990), output(Items.f_42692_, 500), output(Items.f_42419_, 10), output(Items.f_42755_, 500));

    // Obsidian Generators
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T1 = registerGenerator("obsidian_generator_t1", 200, output(Items.f_41999_, 10000));
    /**
     * Obsidian keeps a single output of chance 10000 at all tiers.
     */
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T2 = registerGenerator("obsidian_generator_t2", 100, output(Items.f_41999_, 10000));
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T3 = registerGenerator("obsidian_generator_t3", 40, output(Items.f_41999_, 10000));
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T4 = registerGenerator("obsidian_generator_t4", 20, output(Items.f_41999_, 10000));
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T5 = registerGenerator("obsidian_generator_t5", 10, output(Items.f_41999_, 10000));
    public static final RegistryObject<Block> OBSIDIAN_GENERATOR_T6 = registerGenerator("obsidian_generator_t6", 5, output(Items.f_41999_, 10000));

    // Stone Generators
    public static final RegistryObject<Block> STONE_GENERATOR_T1 = registerGenerator("stone_generator_t1", 200, output(Items.f_42594_, 8000), output(Items.f_41905_, 2000));
    /**
     * Stone moves weight from the first output to the second as the tier rises: 8000/2000 at tier
     * one, 6000/4000 here and 2000/8000 at tier three.
     */
    public static final RegistryObject<Block> STONE_GENERATOR_T2 = registerGenerator("stone_generator_t2", 100, output(Items.f_42594_, 6000), output(Items.f_41905_, 4000));
    public static final RegistryObject<Block> STONE_GENERATOR_T3 = registerGenerator("stone_generator_t3", 40, output(Items.f_42594_, 2000), output(Items.f_41905_, 8000));
    /**
     * Tier four adds a third item at 100, taken from the first two: 1500 + 8400 + 100 = 10000.
     */
    public static final RegistryObject<Block> STONE_GENERATOR_T4 = registerGenerator("stone_generator_t4", 20, output(Items.f_42594_, 1500), output(Items.f_41905_, 8400), output(Items.f_42413_, 100));
    public static final RegistryObject<Block> STONE_GENERATOR_T5 = registerGenerator("stone_generator_t5", 10, output(Items.f_42594_, 1000), output(Items.f_41905_, 8700), output(Items.f_42413_, 200), output(Items.f_150965_, 100));
    /**
     * Tier six lists five outputs, 1000 + 8400 + 300 + 200 + 100 = 10000. Every list in this class
     * keeps that total, so a new entry comes out of an existing one.
     */
    public static final RegistryObject<Block> STONE_GENERATOR_T6 = registerGenerator("stone_generator_t6", 5, output(Items.f_42594_, 1000), output(Items.f_41905_, 8400), output(Items.f_42413_, 300), output(Items.f_150965_, 200), output(Items.f_41834_, 100));

    // Deepslate Generators
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T1 = registerGenerator("deepslate_generator_t1", 200, output(Items.f_151034_, 8000), output(Items.f_151035_, 2000));
    /**
     * Deepslate keeps the second output fixed at 2000 on every tier. Each new or larger rare entry
     * is paid for from the first output, which falls from 8000 at tier one to 5700 at tier six.
     */
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T2 = registerGenerator("deepslate_generator_t2", 100, output(Items.f_151034_, 7750), output(Items.f_151035_, 2000), output(Items.f_42413_, 150), output(Items.f_151052_, 100));
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T3 = registerGenerator("deepslate_generator_t3", 40, output(Items.f_151034_, 7500), output(Items.f_151035_, 2000), output(Items.f_42413_, 250), output(Items.f_151052_, 150), output(Items.f_42416_, 100));
    /**
     * Tier four has eight entries: 6975 + 2000 + 400 + 200 + 75 + 200 + 50 + 100 = 10000.
     */
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T4 = registerGenerator("deepslate_generator_t4", 20, output(Items.f_151034_, 6975), output(Items.f_151035_, 2000), output(Items.f_42413_, 400), output(Items.f_151052_, 200), output(Items.f_42416_, 75), output(Items.f_42451_, 200), output(Items.f_42417_, 50), output(Items.f_42534_, 100));
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T5 = registerGenerator("deepslate_generator_t5", 10, output(Items.f_151034_, 6350), output(Items.f_151035_, 2000), output(Items.f_42413_, 550), output(Items.f_151052_, 300), output(Items.f_42416_, 100), output(Items.f_42451_, 350), output(Items.f_42417_, 75), output(Items.f_42415_, 75), output(Items.f_42534_, 200));
    /**
     * This is the longest list in the class, with ten entries, and its entry of 50 is a 0.5%
     * share.
     */
    public static final RegistryObject<Block> DEEPSLATE_GENERATOR_T6 = registerGenerator("deepslate_generator_t6", 5, output(Items.f_151034_, 5700), output(Items.f_151035_, 2000), output(Items.f_42413_, 700), output(Items.f_151052_, 400), output(Items.f_42416_, 200), output(Items.f_42451_, 400), output(Items.f_42417_, 150), output(Items.f_42415_, 100), output(Items.f_42616_, 50), output(Items.f_42534_, 300));

    // Water Generators — fluid generators, ticks per bucket
    public static final RegistryObject<Block> WATER_GENERATOR_T1 = registerFluidGenerator("water_generator_t1", Fluids.f_76193_, 2400);
    /**
     * Water generators pass a fluid and a ticksPerBucket value instead of an output list. Tier
     * one's 2400 ticks is 120 seconds at 20 ticks per second, and this tier's 1800 is 90 seconds.
     */
    public static final RegistryObject<Block> WATER_GENERATOR_T2 = registerFluidGenerator("water_generator_t2", Fluids.f_76193_, 1800);
    public static final RegistryObject<Block> WATER_GENERATOR_T3 = registerFluidGenerator("water_generator_t3", Fluids.f_76193_, 1200);
    public static final RegistryObject<Block> WATER_GENERATOR_T4 = registerFluidGenerator("water_generator_t4", Fluids.f_76193_, 800);
    public static final RegistryObject<Block> WATER_GENERATOR_T5 = registerFluidGenerator("water_generator_t5", Fluids.f_76193_, 400);
    /**
     * Tier six's 200 ticks is 10 seconds per bucket, twelve times the tier-one rate.
     */
    public static final RegistryObject<Block> WATER_GENERATOR_T6 = registerFluidGenerator("water_generator_t6", Fluids.f_76193_, 200);

    // Lava Generators — fluid generators, ticks per bucket
    public static final RegistryObject<Block> LAVA_GENERATOR_T1 = registerFluidGenerator("lava_generator_t1", Fluids.f_76195_, 2400);
    /**
     * Lava uses the same six intervals as water, so both fluid families scale alike from 2400 down
     * to 200.
     */
    public static final RegistryObject<Block> LAVA_GENERATOR_T2 = registerFluidGenerator("lava_generator_t2", Fluids.f_76195_, 1800);
    public static final RegistryObject<Block> LAVA_GENERATOR_T3 = registerFluidGenerator("lava_generator_t3", Fluids.f_76195_, 1200);
    public static final RegistryObject<Block> LAVA_GENERATOR_T4 = registerFluidGenerator("lava_generator_t4", Fluids.f_76195_, 800);
    public static final RegistryObject<Block> LAVA_GENERATOR_T5 = registerFluidGenerator("lava_generator_t5", Fluids.f_76195_, 400);
    public static final RegistryObject<Block> LAVA_GENERATOR_T6 = registerFluidGenerator("lava_generator_t6", Fluids.f_76195_, 200);

    // End Stone Generators
    public static final RegistryObject<Block> END_STONE_GENERATOR_T1 = registerGenerator("end_stone_generator_t1", 200, output(Items.f_42102_, 10000));
    public static final RegistryObject<Block> END_STONE_GENERATOR_T2 = registerGenerator("end_stone_generator_t2", 100, output(Items.f_42102_, 10000));
    /**
     * End stone tier three adds a 1-in-10000 entry, the smallest chance in this class: 9999 + 1 =
     * 10000.
     */
    public static final RegistryObject<Block> END_STONE_GENERATOR_T3 = registerGenerator("end_stone_generator_t3", 40, output(Items.f_42102_, 9999), output(Items.f_42730_, 1));
    public static final RegistryObject<Block> END_STONE_GENERATOR_T4 = registerGenerator("end_stone_generator_t4", 20, output(Items.f_42102_, 9979), output(Items.f_42730_, 20), output(Items.f_42584_, 1));
    public static final RegistryObject<Block> END_STONE_GENERATOR_T5 = registerGenerator("end_stone_generator_t5", 10, output(Items.f_42102_, 9650), output(Items.f_42730_, 300), output(Items.f_42584_, 50));
    /**
     * The top tier's four entries sum as 8480 + 1000 + 500 + 20 = 10000.
     */
    public static final RegistryObject<Block> END_STONE_GENERATOR_T6 = registerGenerator("end_stone_generator_t6", 5, output(Items.f_42102_, 8480), output(Items.f_42730_, 1000), output(Items.f_42584_, 500), output(Items.f_42748_, 20));

    // Decorative Stone Generators
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T1 = registerGenerator("decorative_stone_generator_t1", 200, output(Items.f_42170_, 10000));
    /**
     * Decorative stone spreads its total over more items at each tier: two at 5000 here, then
     * three at 3400/3300/3300, four at 2500 and five at 2000.
     */
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T2 = registerGenerator("decorative_stone_generator_t2", 100, output(Items.f_42170_, 5000), output(Items.f_42064_, 5000));
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T3 = registerGenerator("decorative_stone_generator_t3", 40, output(Items.f_42170_, 3400), output(Items.f_42064_, 3300), output(Items.f_41958_, 3300));
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T4 = registerGenerator("decorative_stone_generator_t4", 20, output(Items.f_42170_, 2500), output(Items.f_42064_, 2500), output(Items.f_41958_, 2500), output(Items.f_151048_, 2500));
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T5 = registerGenerator("decorative_stone_generator_t5", 10, output(Items.f_42170_, 2000), output(Items.f_42064_, 2000), output(Items.f_41958_, 2000), output(Items.f_151048_, 2000), output(Items.f_151047_, 2000));
    /**
     * 10000 does not divide evenly by six, so four entries get 1667 and two get 1666, and 6668 +
     * 3332 = 10000.
     */
    public static final RegistryObject<Block> DECORATIVE_STONE_GENERATOR_T6 = registerGenerator("decorative_stone_generator_t6", 5, output(Items.f_42170_, 1667), output(Items.f_42064_, 1667), output(Items.f_41958_, 1667), output(Items.f_151048_, 1667), output(Items.f_151047_, 1666), output(Items.f_151054_, 1666));
}

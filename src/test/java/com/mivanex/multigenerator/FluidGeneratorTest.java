/*
 * Drives fluid generator block entities through a Level and a Player and checks the tank. The
 * tests cover generation rate and fractional progress, pushing to a neighbour and stopping when
 * full. They also cover the bucket click on server and client, in creative, with a stack and with
 * a full inventory, and saving and loading the tank and progress. The tank is read with a
 * simulated drain, so checking it never changes it.
 */
package com.mivanex.multigenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivanex.multigenerator.blockentity.FluidGeneratorBlockEntity;
import com.mivanex.multigenerator.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler.FluidAction;

import org.junit.jupiter.api.Test;

class FluidGeneratorTest extends GeneratorTestBase {
    /**
     * Instance fields, so JUnit's default new instance per test gives each test its own
     * server-side level and player.
     */
    private final Level level = new Level(false, 7L);
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final Player player = new Player();

    /**
     * Simulating a drain of Integer.MAX_VALUE reports the whole tank without removing anything.
     */
    private static int amount(BlockEntity generator) {
        return fluids(generator).drain(Integer.MAX_VALUE, FluidAction.SIMULATE).getAmount();
    }

    /** A player holding the given stack clicks the generator at pos. */
    private InteractionResult click(Level clickedLevel, ItemStack held) {
        // Puts the stack straight into the main hand, replacing whatever was there, then calls the
        // block's click handler for that hand with a null last argument.
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return clickedLevel.getBlockState(pos).m_60734_().m_6227_(clickedLevel.getBlockState(pos), clickedLevel, pos, player, InteractionHand.MAIN_HAND, null);
    }

    private String hand() {
        // The stack prints as count then id, e.g. "1 minecraft:water_bucket", which is the form
        // the assertions compare.
        return player.m_21120_(InteractionHand.MAIN_HAND).toString();
    }

    @Test
    void tankFillsABucketEveryTicksPerBucket() {
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T6);
        tick(level, 200);
        // The T6 makes 1000 in 200 ticks, that is 5 per tick.
        assertEquals(1000, amount(generator));
    }

    @Test
    void progressUnderOneUnitBuildsUpAndTheRemainderCarriesOver() {
        // The T1 makes 1000 in 2400 ticks, so each unit takes 2.4 ticks. That gives none after two
        // ticks, the first after three, and exactly 1000 after 3 + 2397 = 2400.
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T1);
        tick(level, 2);
        assertEquals(0, amount(generator));
        tick(level, 1);
        assertEquals(1, amount(generator));
        tick(level, 2397);
        assertEquals(1000, amount(generator));
    }

    @Test
    void fluidIsPushedToANeighbourAtMostABucketATick() {
        // The neighbour is placed first, so it ticks first and has nothing to push back yet.
        FluidGeneratorBlockEntity neighbour = place(level, pos.m_121945_(Direction.EAST), ModBlocks.WATER_GENERATOR_T6);
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T6);
        // A fill of a different fluid is refused entirely, while 2000 of the generator's own fluid
        // is accepted.
        assertEquals(0, fluids(generator).fill(new FluidStack(Fluids.f_76195_, 2000), FluidAction.EXECUTE));
        assertEquals(2000, fluids(generator).fill(new FluidStack(Fluids.f_76193_, 2000), FluidAction.EXECUTE));
        tick(level, 1);
        // The generator holds 2000 plus the 5 it makes and pushes at most 1000, leaving 1005. The
        // neighbour's own 5 plus the 1000 it receives also makes 1005.
        assertEquals(1005, amount(generator));
        assertEquals(1005, amount(neighbour));
    }

    @Test
    void aFullTankStopsGeneratingButStillExports() {
        // Placed far from the others, so with a full tank and no neighbour to take fluid it shows
        // that nothing more is made.
        FluidGeneratorBlockEntity alone = place(level, new BlockPos(20, 64, 0), ModBlocks.WATER_GENERATOR_T6);
        fluids(alone).fill(new FluidStack(Fluids.f_76193_, 8000), FluidAction.EXECUTE);
        place(level, pos.m_121945_(Direction.EAST), ModBlocks.WATER_GENERATOR_T6);
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T6);
        fluids(generator).fill(new FluidStack(Fluids.f_76193_, 8000), FluidAction.EXECUTE);
        tick(level, 1);
        assertEquals(8000, amount(alone));
        // 7005 is 8000 less the 1000 pushed to the neighbour plus one tick's 5.
        assertEquals(7005, amount(generator));
    }

    @Test
    void anEmptyBucketTakesABucketOfTheGeneratorsFluid() {
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T6);
        // 200 ticks put exactly one bucket in the tank, the least a click needs.
        tick(level, 200);
        // The click reports CONSUME, fills the bucket, empties the tank and records the fill
        // sound.
        assertEquals(InteractionResult.CONSUME, click(level, new ItemStack(Items.f_42446_)));
        assertEquals("1 minecraft:water_bucket", hand());
        assertEquals(0, amount(generator));
        assertEquals("[minecraft:item.bucket.fill]", level.getPlayedSounds().toString());
    }

    @Test
    void otherItemsAndShortTanksPassAndTheClientOnlyReportsSuccess() {
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T6);
        // 199 ticks leave 995, short of a bucket, so the click passes and changes nothing.
        tick(level, 199);
        assertEquals(InteractionResult.PASS, click(level, new ItemStack(Items.f_42446_)));
        tick(level, 1);
        // Clicking while holding an already filled bucket also passes, and the tank keeps its
        // 1000.
        assertEquals(InteractionResult.PASS, click(level, new ItemStack(Items.f_42447_)));
        assertEquals("1 minecraft:water_bucket", hand());
        assertEquals(1000, amount(generator));

        // The client side gets no ticker, and its click changes nothing.
        Level client = new Level(true, 7L);
        // Filled directly because the client level gets no ticker, so 200 ticks add nothing.
        fluids(place(client, pos, ModBlocks.WATER_GENERATOR_T6)).fill(new FluidStack(Fluids.f_76193_, 1000), FluidAction.EXECUTE);
        tick(client, 200);
        assertEquals(1000, amount(client.m_7702_(pos)));
        // The client click reports SUCCESS but leaves the empty bucket in hand and the tank at
        // 1000.
        assertEquals(InteractionResult.SUCCESS, click(client, new ItemStack(Items.f_42446_)));
        assertEquals("1 minecraft:bucket", hand());
        assertEquals(1000, amount(client.m_7702_(pos)));
    }

    @Test
    void creativeKeepsTheEmptyBucketAndAStackSendsTheFilledOneToTheInventoryOrTheGround() {
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.LAVA_GENERATOR_T6);
        fluids(generator).fill(new FluidStack(Fluids.f_76195_, 3000), FluidAction.EXECUTE);

        // With f_35937_ set, the click still drains 1000, but the hand keeps its empty bucket and
        // no filled one reaches slot 0.
        player.m_150110_().f_35937_ = true;
        assertEquals(InteractionResult.CONSUME, click(level, new ItemStack(Items.f_42446_)));
        assertEquals("1 minecraft:bucket", hand());
        assertTrue(player.m_150109_().getItem(0).m_41619_());
        assertEquals(2000, amount(generator));

        player.m_150110_().f_35937_ = false;
        // Out of three empty buckets one is used, so the hand keeps 2 and the filled bucket goes
        // to inventory slot 0.
        click(level, new ItemStack(Items.f_42446_, 3));
        assertEquals("2 minecraft:bucket", hand());
        assertEquals("1 minecraft:lava_bucket", player.m_150109_().getItem(0).toString());

        // Slot 0 already holds the filled bucket, and 35 stacks of 64 take the remaining slots, so
        // the next filled bucket cannot fit and is dropped.
        for (int slot = 1; slot < 36; slot++) {
            player.m_150109_().m_36054_(new ItemStack(Items.f_42329_, 64));
        }
        // Clicks with the stack already in hand, the two remaining empty buckets.
        click(level, player.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals("1 minecraft:bucket", hand());
        assertEquals("[1 minecraft:lava_bucket]", player.getDropped().toString());
        // Three clicks drained 1000 each from the 3000 put in.
        assertEquals(0, amount(generator));
    }

    @Test
    void savingAndLoadingKeepTheTankAndProgress() {
        FluidGeneratorBlockEntity generator = place(level, pos, ModBlocks.WATER_GENERATOR_T1);
        // Three ticks give one unit with 600 of progress left over.
        tick(level, 3);
        CompoundTag saved = generator.saveWithoutMetadata();

        Level otherLevel = new Level(false, 7L);
        FluidGeneratorBlockEntity loaded = place(otherLevel, pos, ModBlocks.WATER_GENERATOR_T1);
        // Loads into a block entity already placed in another level, so that level's ticks carry
        // on from the saved tank and progress.
        loaded.m_142466_(saved);
        assertEquals(1, amount(loaded));
        // 600 of progress was saved, so the second unit comes two ticks later, not three.
        tick(otherLevel, 2);
        assertEquals(2, amount(loaded));
    }
}

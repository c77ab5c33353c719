/*
 * Registers each named vanilla item in the Forge item registry; unlike the game, where
 * cobblestone, stone, dirt and the other block entries are BlockItems tied to their blocks, each
 * non-bucket entry here is a plain Item, so this class puts nothing into Item.BY_BLOCK.
 */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Items: the vanilla items the mod names, each registered under its id.
 */
public class Items {
    public static final Item f_42594_ = register("cobblestone", new Item.Properties());
    public static final Item f_41905_ = register("stone", new Item.Properties());
    public static final Item f_41832_ = register("gravel", new Item.Properties());
    public static final Item f_41830_ = register("sand", new Item.Properties());
    public static final Item f_42329_ = register("dirt", new Item.Properties());
    public static final Item f_42276_ = register("grass_block", new Item.Properties());
    public static final Item f_42484_ = register("flint", new Item.Properties());
    public static final Item f_42461_ = register("clay_ball", new Item.Properties());
    public static final Item f_41983_ = register("clay", new Item.Properties());
    public static final Item f_42048_ = register("netherrack", new Item.Properties());
    public static final Item f_42755_ = register("blackstone", new Item.Properties());
    public static final Item f_42692_ = register("quartz", new Item.Properties());
    public static final Item f_42419_ = register("netherite_scrap", new Item.Properties());
    public static final Item f_41999_ = register("obsidian", new Item.Properties());
    public static final Item f_41834_ = register("iron_ore", new Item.Properties());
    public static final Item f_150965_ = register("copper_ore", new Item.Properties());
    public static final Item f_151034_ = register("deepslate", new Item.Properties());
    public static final Item f_151035_ = register("cobbled_deepslate", new Item.Properties());
    public static final Item f_42413_ = register("coal", new Item.Properties());
    public static final Item f_151052_ = register("copper_ingot", new Item.Properties());
    public static final Item f_42416_ = register("iron_ingot", new Item.Properties());
    public static final Item f_42451_ = register("redstone", new Item.Properties());
    public static final Item f_42417_ = register("gold_ingot", new Item.Properties());
    public static final Item f_42534_ = register("lapis_lazuli", new Item.Properties());
    public static final Item f_42415_ = register("diamond", new Item.Properties());
    public static final Item f_42616_ = register("emerald", new Item.Properties());
    public static final Item f_42102_ = register("end_stone", new Item.Properties());
    public static final Item f_42730_ = register("chorus_fruit", new Item.Properties());
    public static final Item f_42584_ = register("ender_pearl", new Item.Properties().stacksTo(16));
    public static final Item f_42748_ = register("shulker_shell", new Item.Properties());
    public static final Item f_42170_ = register("andesite", new Item.Properties());
    public static final Item f_42064_ = register("diorite", new Item.Properties());
    public static final Item f_41958_ = register("granite", new Item.Properties());
    public static final Item f_151048_ = register("tuff", new Item.Properties());
    public static final Item f_151047_ = register("calcite", new Item.Properties());
    public static final Item f_151054_ = register("dripstone_block", new Item.Properties());
    public static final Item f_42446_ = register("bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().stacksTo(1)));
    public static final Item f_42448_ = register("lava_bucket", new BucketItem(Fluids.f_76195_, new Item.Properties().stacksTo(1)));

    private static Item register(String id, Item.Properties properties) {
        return register(id, new Item(properties));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}

/*
 * An item and a count with no tags; unlike the game, where an empty stack reports air, getItem and
 * isSameItemSameTags here use the stored item even at count zero, and getItem on EMPTY gives null.
 */
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's ItemStack: an item and a count. Stacks carry no tags here.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** getItem. */
    public Item m_41720_() {
        return item;
    }

    /** is. */
    public boolean m_150930_(Item other) {
        return !m_41619_() && item == other;
    }

    /** isEmpty. */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /** getCount. */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** getMaxStackSize. */
    public int m_41741_() {
        return m_41619_() ? 64 : item.getMaxStackSize();
    }

    /** shrink. */
    public void m_41774_(int amount) {
        count -= amount;
    }

    /** grow. */
    public void m_41769_(int amount) {
        count += amount;
    }

    /** isSameItemSameTags: with no tags, the same item. */
    public static boolean m_150942_(ItemStack first, ItemStack second) {
        return first.item == second.item;
    }

    public ItemStack copyWithCount(int newCount) {
        return m_41619_() ? EMPTY : new ItemStack(item, newCount);
    }

    public CompoundTag save(CompoundTag tag) {
        if (!m_41619_()) {
            tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
            tag.m_128405_("Count", count);
        }
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        String id = tag.getString("id");
        return id.isEmpty() ? EMPTY : new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), tag.m_128451_("Count"));
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item;
    }
}

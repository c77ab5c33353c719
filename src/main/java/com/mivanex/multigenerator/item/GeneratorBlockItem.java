/*
 * Block item for generators that adds one more tooltip line after the standard ones.
 */
package com.mivanex.multigenerator.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class GeneratorBlockItem extends BlockItem {
    public GeneratorBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Calling super first keeps the base lines above the extra line.
        super.m_7373_(stack, level, tooltip, flag);
        ResourceLocation registryName = ForgeRegistries.ITEMS.getKey(this);
        // The line is added only when the item has a registry name that passes the m_135827_ check
        // against "multigenerator". It is built by m_237115_ from "tooltip.multigenerator."
        // followed by the m_135815_ value of that name.
        if (registryName != null && registryName.m_135827_().equals("multigenerator")) {
            tooltip.add(Component.m_237115_("tooltip.multigenerator." + registryName.m_135815_()));
        }
    }
}

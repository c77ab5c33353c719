package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

/**
 * Stand-in for Minecraft's BucketItem: a bucket and the fluid it holds (none for the empty one).
 */
public class BucketItem extends Item {
    private final Fluid fluid;

    public BucketItem(Fluid fluid, Item.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid getFluid() {
        return fluid;
    }
}

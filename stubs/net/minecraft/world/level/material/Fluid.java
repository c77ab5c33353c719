package net.minecraft.world.level.material;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Fluid, named by its registry id.
 */
public class Fluid {
    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.FLUIDS.getKey(this));
    }
}

/*
 * Only empty, water and lava exist here, unlike the game, which also has flowing water and lava.
 */
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stand-in for Minecraft's Fluids, each registered under its id.
 */
public class Fluids {
    public static final Fluid EMPTY = register("empty");
    /** WATER. */
    public static final Fluid f_76193_ = register("water");
    /** LAVA. */
    public static final Fluid f_76195_ = register("lava");

    private static Fluid register(String id) {
        Fluid fluid = new Fluid();
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), fluid);
        return fluid;
    }
}

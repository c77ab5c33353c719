package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Stand-in for Forge's IFluidHandler: filling and draining fluid, for real or as a simulation.
 */
public interface IFluidHandler {
    /** Returns how much of the resource was, or would be, taken. */
    int fill(FluidStack resource, FluidAction action);

    /** Returns what was, or would be, drained. */
    FluidStack drain(int maxDrain, FluidAction action);

    enum FluidAction {
        SIMULATE,
        EXECUTE
    }
}

package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for Forge's FMLJavaModLoadingContext: hands the mod being constructed its event bus.
 */
public class FMLJavaModLoadingContext {
    private final IEventBus modEventBus;

    FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return FMLModContainer.currentContext();
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}

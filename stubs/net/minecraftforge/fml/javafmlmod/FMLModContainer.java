package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in for Forge's mod loading: load(modClass) constructs the @Mod class with its own event
 * bus, then fires the registry events in Forge's order (blocks, items, block entity types, creative
 * tabs). A class is loaded once per run; loading it again does nothing.
 */
public final class FMLModContainer {
    private static final Set<Class<?>> LOADED = new HashSet<>();
    private static FMLJavaModLoadingContext currentContext;

    private FMLModContainer() {
    }

    public static synchronized void load(Class<?> modClass) {
        if (!modClass.isAnnotationPresent(Mod.class)) {
            throw new IllegalArgumentException(modClass.getName() + " is not annotated with @Mod");
        }
        if (!LOADED.add(modClass)) {
            return;
        }
        IEventBus modEventBus = new ModEventBus();
        currentContext = new FMLJavaModLoadingContext(modEventBus);
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("The mod failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The mod has no public constructor", e);
        } finally {
            currentContext = null;
        }
        // Only these four registries get a RegisterEvent here, while Forge fires one for every
        // registry, so entries of other registries are never built.
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS.getRegistryKey()));
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES.getRegistryKey()));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));
    }

    static FMLJavaModLoadingContext currentContext() {
        if (currentContext == null) {
            throw new IllegalStateException("No mod is being constructed");
        }
        return currentContext;
    }

    /** The mod's event bus: listeners run in the order they were added. */
    private static final class ModEventBus implements IEventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @Override
        public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
            listeners.add(event -> {
                if (eventType.isInstance(event)) {
                    listener.accept(eventType.cast(event));
                }
            });
        }

        @Override
        public void post(Object event) {
            listeners.forEach(listener -> listener.accept(event));
        }
    }
}

/*
 * A value registered under a second id is accepted and remaps getKey, where Forge rejects it.
 */
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Forge's ForgeRegistry: the entries of one registry by id, one registry per key.
 */
public final class ForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();

    private final ResourceKey<Registry<V>> registryKey;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new HashMap<>();

    private ForgeRegistry(ResourceKey<Registry<V>> registryKey) {
        this.registryKey = registryKey;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> forKey(ResourceKey<? extends Registry<V>> registryKey) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(registryKey,
                key -> new ForgeRegistry<>((ResourceKey<Registry<V>>) registryKey));
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return registryKey;
    }

    /** Registering a second entry under the same id fails, as in the game. */
    public void register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registryKey);
        }
        byValue.put(value, id);
    }

    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    /**
     * Unknown ids give null, whereas Forge's defaulted registries, such as blocks, return their
     * default entry.
     */
    public V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }
}

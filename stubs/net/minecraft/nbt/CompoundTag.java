package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's CompoundTag: a map of named values. A missing or differently typed key
 * reads as an empty tag, 0 or "", as in the game.
 */
public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** put. */
    public Tag m_128365_(String key, Tag value) {
        // Returns the new tag, while the game returns the one it replaced.
        values.put(key, value);
        return value;
    }

    /** putInt. */
    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    /** getCompound. */
    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** getInt. */
    public int m_128451_(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    @Override
    public String toString() {
        return values.toString();
    }
}

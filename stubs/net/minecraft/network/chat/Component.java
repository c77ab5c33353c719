package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Component, translatable text only. The text comes from the mod's
 * English language file, read with Gson as the game reads it; a key with no text shows as itself.
 */
public final class Component {
    private static final String LANGUAGE_FILE = "/assets/multigenerator/lang/en_us.json";
    private static Map<String, String> language;

    private final String key;

    private Component(String key) {
        this.key = key;
    }

    /** translatable. */
    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        // Always English here, whatever language the game is set to.
        return language().getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return getString();
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try (InputStream stream = Component.class.getResourceAsStream(LANGUAGE_FILE)) {
                if (stream != null) {
                    language = new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8),
                            new TypeToken<Map<String, String>>() { }.getType());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return language;
    }
}

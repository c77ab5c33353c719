package net.minecraft.resources;

/**
 * Stand-in for Minecraft's ResourceLocation: a namespace and a path, written "namespace:path".
 */
public record ResourceLocation(String namespace, String path) {
    /** Reads "namespace:path"; an id with no namespace is in "minecraft", as in the game. */
    public ResourceLocation(String id) {
        // There is no character check here, while the game throws on an invalid id.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /** getNamespace. */
    public String m_135827_() {
        return namespace;
    }

    /** getPath. */
    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

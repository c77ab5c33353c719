package net.minecraftforge.common.capabilities;

/**
 * Stand-in for Forge's Capability: a token naming a kind of access that a block entity may offer.
 */
public final class Capability<T> {
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

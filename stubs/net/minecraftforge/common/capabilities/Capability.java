package net.minecraftforge.common.capabilities;

/**
 * Stand-in for Forge's Capability: a token naming a kind of access that a block entity may offer.
 * Tokens compare by identity.
 */
public final class Capability<T> {
    Capability() {
    }
}

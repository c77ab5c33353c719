package net.minecraft.world;

/**
 * Stand-in for Minecraft's InteractionResult: what a click on a block came to.
 */
public enum InteractionResult {
    /**
     * There is no FAIL or CONSUME_PARTIAL here, unlike the game's enum.
     */
    SUCCESS,
    CONSUME,
    PASS
}

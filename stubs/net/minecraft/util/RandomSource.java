package net.minecraft.util;

import java.util.Random;

/**
 * Stand-in for Minecraft's RandomSource: a seeded source of random numbers.
 */
@FunctionalInterface
public interface RandomSource {
    /** nextInt(bound): a number from 0 up to, not including, bound. */
    int m_188503_(int bound);

    static RandomSource create(long seed) {
        return new Random(seed)::nextInt;
    }
}

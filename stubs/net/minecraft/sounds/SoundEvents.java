package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's SoundEvents: the one sound the mod plays.
 */
public class SoundEvents {
    /** BUCKET_FILL. */
    public static final SoundEvent f_11781_ = new SoundEvent(new ResourceLocation("minecraft", "item.bucket.fill"));
}

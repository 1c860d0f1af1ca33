// Minecraft stand-in.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlags f_244377_ = new FeatureFlags();
}

// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Item {
    private final int maxDamage;

    /**
     * Keeps only the value set through m_41503_, whereas Minecraft's Item keeps its other settings
     * too.
     */
    public Item(Properties properties) { maxDamage = properties.maxDamage; }
    protected Item() { this(new Properties()); }

    public int m_41462_() { return maxDamage; }
    public boolean m_8120_(ItemStack stack) { return maxDamage > 0; }
    public ResourceLocation arch$registryName() { return BuiltInRegistries.f_257033_.m_7981_(this); }

    public static class Properties {
        private int maxDamage;

        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}

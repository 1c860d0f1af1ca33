// Minecraft stand-in.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
    public static ResourceLocation m_135820_(String id) {
        // Never rejects input, unlike Minecraft's parser.
        String[] parts = ("minecraft:" + id).split(":");
        return new ResourceLocation(parts[parts.length - 2], parts[parts.length - 1]);
    }

    public String toString() { return m_135827_ + ":" + m_135815_; }
}

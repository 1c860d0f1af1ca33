// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/**
 * The record's toString prints CompoundTag[tags={...}], the form the test expects; Minecraft
 * prints SNBT.
 */
public record CompoundTag(Map<String, Object> tags) {
    public CompoundTag() { this(new HashMap<>()); }

    public void m_128365_(String key, CompoundTag value) { tags.put(key, value); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public Set<String> m_128431_() { return tags.keySet(); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public void m_128359_(String key, String value) { tags.put(key, value); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }
}

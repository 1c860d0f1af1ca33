// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> ids = new HashMap<>();

    public ResourceLocation m_7981_(T value) { return ids.get(value); }
    public T m_7745_(ResourceLocation id) { return byId.get(id); }

    /**
     * A repeated id silently overwrites the earlier entry here, whereas Minecraft rejects
     * duplicate keys.
     */
    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value); registry.ids.put(value, id); return value;
    }
}

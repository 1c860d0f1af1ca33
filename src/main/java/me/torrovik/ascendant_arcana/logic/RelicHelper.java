/*
 * Converts relic maps to and from NBT.
 */
package me.torrovik.ascendant_arcana.logic;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class RelicHelper {
    /**
     * Reads the AscendantArcanaRelics sub-tag; a missing sub-tag gives an empty map, and a key
     * that is not a Relics name makes valueOf throw.
     */
    public static Map<Relics, Integer> fromNbt(CompoundTag tag) {
        Map<Relics, Integer> relics = new EnumMap<>(Relics.class);
        CompoundTag relicTag = tag.m_128469_("AscendantArcanaRelics");
        for (String name : relicTag.m_128431_()) {
            relics.put(Relics.valueOf(name), relicTag.m_128451_(name));
        }
        return relics;
    }

    /**
     * Returns only the inner map tag, so callers must put it under AscendantArcanaRelics
     * themselves, as the test does.
     */
    public static CompoundTag toNbt(Map<Relics, Integer> relics) {
        CompoundTag tag = new CompoundTag();
        relics.forEach((relic, strength) -> tag.m_128405_(relic.name(), strength));
        return tag;
    }

    public static int getRelicCapacity(ItemStack stack) {
        return 2;
    }
}

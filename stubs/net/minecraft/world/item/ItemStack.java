// Minecraft stand-in.
package net.minecraft.world.item;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag = new CompoundTag();
    /**
     * Enchantments live in this map rather than in the tag, so m_41784_ never shows them as it
     * would in Minecraft.
     */
    public Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item m_41720_() { return item; }
    public boolean m_150930_(Item item) { return this.item == item; }

    public boolean m_204117_(TagKey<Item> tag) {
        InputStream in = getClass().getResourceAsStream("/data/" + tag.f_203868_().m_135827_() + "/tags/items/" + tag.f_203868_().m_135815_() + ".json");
        return in != null && JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")
                .contains(new JsonPrimitive(item.arch$registryName().toString()));
    }

    public boolean m_41792_() { return item.m_8120_(this) && !m_41793_(); }
    public boolean m_41763_() { return item.m_41462_() > 0; }
    public boolean m_41793_() { return !enchantments.isEmpty(); }
    public CompoundTag m_41784_() { return tag; }
    public boolean m_41619_() { return this == f_41583_ || item == Items.f_41852_ || count <= 0; }
    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public int m_41741_() { return m_41763_() ? 1 : 64; }
    public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.tag = tag.m_6426_(); copy.enchantments = new LinkedHashMap<>(enchantments); return copy; }

    /**
     * Takes the full amount without capping it at count, unlike Minecraft, so count can go
     * negative.
     */
    public ItemStack m_41620_(int amount) { ItemStack part = m_41777_(); part.count = amount; count -= amount; return part; }

    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item && a.tag.equals(b.tag) && a.enchantments.equals(b.enchantments); }
}

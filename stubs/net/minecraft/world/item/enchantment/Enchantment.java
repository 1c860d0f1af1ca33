// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;

public class Enchantment {
    private final Rarity rarity;
    private final int maxLevel;
    private final boolean treasure;
    private final Predicate<Item> category;

    /**
     * maxLevel, treasure and the item predicate come in through the constructor; Minecraft's
     * enchantments supply them by overriding methods instead.
     */
    public Enchantment(Rarity rarity, int maxLevel, boolean treasure, Predicate<Item> category) {
        this.rarity = rarity; this.maxLevel = maxLevel; this.treasure = treasure; this.category = category;
    }

    public Rarity m_44699_() { return rarity; }
    public boolean m_6591_() { return treasure; }
    public boolean m_6081_(ItemStack stack) { return category.test(stack.m_41720_()); }
    public int m_6586_() { return maxLevel; }
    public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }
    protected boolean m_5975_(Enchantment other) { return this != other; }
    public String toString() { return "" + BuiltInRegistries.f_256876_.m_7981_(this); }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}

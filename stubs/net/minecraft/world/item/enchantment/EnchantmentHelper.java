// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return new LinkedHashMap<>(stack.enchantments); }
    /**
     * Copies the map straight onto the stack, with no special case for enchanted books as
     * Minecraft has.
     */
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) { stack.enchantments = new LinkedHashMap<>(enchantments); }

    public static boolean m_44859_(Collection<Enchantment> enchantments, Enchantment enchantment) { return enchantments.stream().allMatch(other -> other.m_44695_(enchantment)); }
}

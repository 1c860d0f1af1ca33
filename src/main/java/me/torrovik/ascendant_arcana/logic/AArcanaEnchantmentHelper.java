/*
 * Prices enchantments by rarity and checks a stack's total against its capacity.
 */
package me.torrovik.ascendant_arcana.logic;

import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class AArcanaEnchantmentHelper {
    private static final int[] RARITY_COSTS = {1, 2, 3, 5};

    public static int getEnchantmentCost(Enchantment enchantment) {
        return RARITY_COSTS[enchantment.m_44699_().ordinal()];
    }

    public static boolean testEnchantmentCost(ItemStack stack, int cost) {
        for (Map.Entry<Enchantment, Integer> enchantment : EnchantmentHelper.m_44831_(stack).entrySet()) {
            cost += getEnchantmentCost(enchantment.getKey()) * enchantment.getValue();
        }
        int capacityRelic = RelicHelper.fromNbt(stack.m_41784_()).getOrDefault(Relics.ENCHANTMENT_CAPACITY, 0);
        // The limit is 10 plus 5 per capacity relic level. The test's sword costs 3 + 6, and with
        // the 2 passed in that makes 11, which is refused until one capacity level raises the
        // limit to 15.
        return cost <= 10 + 5 * capacityRelic;
    }
}

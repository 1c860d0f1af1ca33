/*
 * Holds the fixed cost and result of one enchanting option: the enchantment, the levels and scrap
 * spent, and up to two ingredient stacks.
 */
package me.torrovik.ascendant_arcana.recipe;

import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentRecipe {
    public final Enchantment enchantment;
    public final int levelCost;
    public final int magicalScrapCost;
    public final IngredientStack primaryIngredientStack;
    public final IngredientStack secondaryIngredientStack;

    /**
     * Example passes null for the secondary ingredient, and the test uses null for both with zero
     * costs, which the menu still accepts.
     */
    public EnchantmentRecipe(Enchantment enchantment, int levelCost, int magicalScrapCost,
                             IngredientStack primaryIngredientStack, IngredientStack secondaryIngredientStack) {
        this.enchantment = enchantment;
        this.levelCost = levelCost;
        this.magicalScrapCost = magicalScrapCost;
        this.primaryIngredientStack = primaryIngredientStack;
        this.secondaryIngredientStack = secondaryIngredientStack;
    }
}

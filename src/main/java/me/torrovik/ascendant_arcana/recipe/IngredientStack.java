package me.torrovik.ascendant_arcana.recipe;

import net.minecraft.world.item.crafting.Ingredient;

/**
 * An ingredient plus a count; Example's count of 1 takes the lapis from 5 to 4.
 */
public record IngredientStack(Ingredient getIngredient, int getCount) {}

// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * These registries start empty here, unlike Minecraft's, which hold the vanilla entries.
 */
public class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>();
    public static final Registry<Enchantment> f_256876_ = new Registry<>();
}

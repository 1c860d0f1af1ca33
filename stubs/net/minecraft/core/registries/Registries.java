// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;

/**
 * Keys carry registries here; Minecraft's keys only name them.
 */
public class Registries {
    public static final ResourceKey<Registry<Item>> f_256913_ = new ResourceKey<>(BuiltInRegistries.f_257033_);
    public static final ResourceKey<Registry<Block>> f_256747_ = new ResourceKey<>(new Registry<>());
    public static final ResourceKey<Registry<MenuType<?>>> f_256798_ = new ResourceKey<>(new Registry<>());
    public static final ResourceKey<Registry<RecipeSerializer<?>>> f_256764_ = new ResourceKey<>(BuiltInRegistries.f_256769_);
}

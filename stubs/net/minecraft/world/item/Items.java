// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_41852_ = register("air", 0);
    public static final Item f_42517_ = register("book", 0);
    public static final Item f_42690_ = register("enchanted_book", 0);
    public static final Item f_42534_ = register("lapis_lazuli", 0);
    public static final Item f_42398_ = register("stick", 0);
    public static final Item f_42574_ = register("shears", 238);
    /**
     * Every entry is a plain Item or TieredItem here, whereas Minecraft gives shears and the sword
     * their own subclasses.
     */
    public static final Item f_42388_ = register("diamond_sword", new TieredItem(new Item.Properties().m_41503_(1561)));

    private static Item register(String name, int maxDamage) { return register(name, new Item(new Item.Properties().m_41503_(maxDamage))); }
    private static Item register(String name, Item item) { return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("minecraft", name), item); }
}

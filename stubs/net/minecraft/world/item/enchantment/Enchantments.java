// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;

public class Enchantments {
    public static final Enchantment f_44977_ = register("sharpness", new DamageEnchantment(Rarity.COMMON));
    public static final Enchantment f_44978_ = register("smite", new DamageEnchantment(Rarity.UNCOMMON));
    public static final Enchantment f_44962_ = register("mending", new Enchantment(Rarity.RARE, 1, true, item -> item.m_41462_() > 0));

    private static Enchantment register(String name, Enchantment value) { return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation("minecraft", name), value); }

    private static class DamageEnchantment extends Enchantment {
        /**
         * Accepts any TieredItem, whereas Minecraft's version accepts swords and axes but not
         * every tiered tool.
         */
        DamageEnchantment(Rarity rarity) { super(rarity, 5, false, item -> item instanceof TieredItem); }

        protected boolean m_5975_(Enchantment other) { return !(other instanceof DamageEnchantment); }
    }
}

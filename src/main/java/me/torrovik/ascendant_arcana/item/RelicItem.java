/*
 * A relic item whose kind and strength live in the stack's RelicType and RelicStrength tags.
 */
package me.torrovik.ascendant_arcana.item;

import me.torrovik.ascendant_arcana.logic.Relics;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class RelicItem extends Item {
    public RelicItem(Properties properties) {
        super(properties);
    }

    public static Relics getRelicType(ItemStack stack) {
        String type = stack.m_41784_().m_128461_("RelicType");
        // An absent tag reads as empty and gives null; any other name that is not a Relics
        // constant makes valueOf throw.
        return type.isEmpty() ? null : Relics.valueOf(type);
    }

    public static int getRelicStrength(ItemStack stack) {
        return stack.m_41784_().m_128451_("RelicStrength");
    }
}

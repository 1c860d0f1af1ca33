// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.world.item.*;

public interface Ingredient extends Predicate<ItemStack> {
    /**
     * With no items this never matches, whereas Minecraft's empty ingredient matches an empty
     * stack.
     */
    static Ingredient m_43929_(Item... items) { return stack -> Arrays.stream(items).anyMatch(stack::m_150930_); }
}

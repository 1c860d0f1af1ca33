// Minecraft stand-in.
package net.minecraft.advancements;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final CriteriaTriggers f_10575_ = new CriteriaTriggers();

    /**
     * Empty; Minecraft's triggers advancement criteria.
     */
    public void m_27668_(ServerPlayer player, ItemStack stack, int levels) {}
}

// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack m_8020_(int slot);
    void m_6836_(int slot, ItemStack stack);
    void m_6596_();
    boolean m_7983_();
    int m_6643_();
    default void m_5856_(Player player) {}
    /**
     * Defaults to true; Minecraft's leaves this abstract.
     */
    default boolean m_6542_(Player player) { return true; }
}

// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class Player {
    public int f_36078_;
    public final Inventory f_36093_ = new Inventory(this);
    public final List<ItemStack> dropped = new ArrayList<>();

    public void m_7408_(ItemStack stack, int levels) { f_36078_ = Math.max(0, f_36078_ - levels); }
    public void m_36220_(ResourceLocation stat) {}
    /**
     * Lists drops; Minecraft spawns item entities.
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) { if (!stack.m_41619_()) dropped.add(stack); }
}

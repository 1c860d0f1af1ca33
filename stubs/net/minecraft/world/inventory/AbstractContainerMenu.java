// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) { f_38840_ = containerId; }

    protected void m_38897_(Slot slot) { f_38839_.add(slot); }
    /**
     * Ignored; Minecraft's tracks the slot for syncing.
     */
    protected void m_38895_(DataSlot data) {}
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
    /**
     * Empty; Minecraft's returns the cursor stack to the player.
     */
    public void m_6877_(Player player) {}

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        int count = stack.m_41613_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack held = slot.m_7993_();
                int moved = Math.min(stack.m_41613_(), slot.m_5866_(held) - held.m_41613_());
                if (pass == 0 && !held.m_41619_() && ItemStack.m_150942_(stack, held) && moved > 0) {
                    held.m_41764_(held.m_41613_() + moved);
                    stack.m_41764_(stack.m_41613_() - moved);
                } else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    break;
                }
            }
        }
        return stack.m_41613_() < count;
    }
}

// Stand-in of Minecraft 1.20.1: 36 slots (0 is the main hand) and off hand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.*;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];
    public ItemStack offhand = ItemStack.f_41583_;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }

    /** Merges into stacks of the same item, then fills an empty slot; false when it does not all fit. */
    public boolean m_36054_(ItemStack stack) {
        for (ItemStack slot : items) {
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && slot.m_41613_() < slot.m_41741_()) {
                int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                slot.m_41764_(slot.m_41613_() + moved);
                stack.m_41774_(moved);
                if (stack.m_41619_()) return true;
            }
        }
        for (int i = 0; i < items.length; i++) {
            if (items[i].m_41619_()) {
                items[i] = stack.m_41777_();
                stack.m_41764_(0);
                return true;
            }
        }
        return false;
    }

    public int countItem(Item item) {
        int count = offhand.m_41720_() == item ? offhand.m_41613_() : 0;
        for (ItemStack slot : items) if (slot.m_41720_() == item) count += slot.m_41613_();
        return count;
    }
}

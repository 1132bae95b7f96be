// Stand-in of Minecraft 1.20.1: a player with inventory, abilities and food.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public int foodLevel = 20;
    public float saturation = 5.0F;

    public Player(Level level) { super(null, level); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.items[0] : inventory.offhand;
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items[0] = stack;
        else inventory.offhand = stack;
    }

    public boolean m_36391_(boolean alwaysEdible) { return alwaysEdible || foodLevel < 20; }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        // Unlike the game, eating here plays no sound and applies no food effects.
        FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
        foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
        saturation = Math.min(saturation + food.m_38744_() * food.m_38745_() * 2.0F, foodLevel);
        if (!abilities.f_35937_) stack.m_41774_(1);
        return stack;
    }

    public ItemEntity m_36176_(ItemStack stack, boolean throwRandomly) {
        // Unlike the game, throwRandomly is ignored, no motion or pickup delay is set, and an
        // empty stack still drops.
        ItemEntity item = new ItemEntity(m_9236_(), x, m_20188_() - 0.3, z, stack);
        m_9236_().m_7967_(item);
        return item;
    }
}

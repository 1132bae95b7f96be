// Stand-in of Minecraft 1.20.1: health, effects, hands, item use.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20.0F;
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public abstract ItemStack m_21120_(InteractionHand hand);
    public abstract void m_21008_(InteractionHand hand, ItemStack stack);
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public boolean m_6117_() { return usedHand != null; }

    /** What the game does when the use time of the item being used runs out. */
    public void completeUsingItem() {
        ItemStack stack = m_21120_(usedHand);
        m_21008_(usedHand, stack.m_41720_().m_5922_(stack, m_9236_(), this));
        usedHand = null;
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        stack.m_41774_(1);
        return stack;
    }

    public void m_21190_(InteractionHand hand) {}
    public float m_21223_() { return health; }

    /**
     * Here each hit takes its full amount from health at once, with no armour and no
     * invulnerability time, both of which Minecraft applies.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_) return false;
        health -= amount;
        return true;
    }

    /**
     * Here knockback leaves vertical motion alone and ignores knockback resistance, while
     * Minecraft's scales by resistance and lifts an entity that is on the ground.
     */
    public void m_147240_(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        dx = dx / 2 - x / length * strength;
        dz = dz / 2 - z / length * strength;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
}

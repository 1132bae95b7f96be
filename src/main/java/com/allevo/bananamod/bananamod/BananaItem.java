package com.allevo.bananamod.bananamod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.level.Level;

/**
 * Edible item that works two ways: used while the other hand holds shears, it cuts one banana into
 * a banana peel; otherwise it starts normal eating.
 */
public class BananaItem extends Item {
    public BananaItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bananaStack = player.m_21120_(hand);
        // This is whichever hand is not `hand`, so the shears may be held in either hand.
        ItemStack otherHandStack = player.m_21120_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);

        // Check if the other hand holds shears
        if (otherHandStack.m_41720_() instanceof ShearsItem) {
            // All stack changes, the peel and the sound happen only when `level.f_46443_` is
            // false, but the result below is returned on both sides.
            if (!level.f_46443_) {
                // Damage the shears unless in creative mode
                if (!player.m_150110_().f_35937_) {
                    // Damage the shears in the other hand
                    otherHandStack.m_41622_(1, player, (p) -> {
                        // The callback receives the hand holding the shears, not the banana's
                        // hand.
                        p.m_21190_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
                    });
                }

                // Unlike the shears damage, one banana is consumed even when `f_35937_` is set.
                bananaStack.m_41774_(1);

                // Create an ItemStack with the custom BANANA_PEEL_ITEM
                ItemStack bananaPeelStack = new ItemStack(BananaMod.BANANA_PEEL_ITEM.get());

                // Add the item to the player's inventory or drop it if the inventory is full
                if (!player.m_150109_().m_36054_(bananaPeelStack)) {
                    player.m_36176_(bananaPeelStack, false);  // Drop it naturally if inventory is full
                }

                // Play a sound when the banana is cut
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12344_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }

            return InteractionResultHolder.m_19092_(bananaStack, level.m_5776_());
        }

        // Handle normal eating behavior if no shears are present
        if (player.m_36391_(this.getFoodProperties(bananaStack, player).m_38747_())) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(bananaStack);
        } else {
            return InteractionResultHolder.m_19100_(bananaStack);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The super call runs first, so `result` is the stack after eating; the peel is a separate
        // new stack and never changes `result`.
        ItemStack result = super.m_5922_(stack, level, entity);

        // Non-player entities that finish eating get no peel.
        if (!level.f_46443_ && entity instanceof Player player) {
            if (!player.m_150110_().f_35937_) {
                // Create an ItemStack with the custom BANANA_PEEL_ITEM
                ItemStack bananaPeelStack = new ItemStack(BananaMod.BANANA_PEEL_ITEM.get());

                // Add the item to the player's inventory or drop it if the inventory is full
                if (!player.m_150109_().m_36054_(bananaPeelStack)) {
                    player.m_36176_(bananaPeelStack, false);  // Drop it naturally if inventory is full
                }
            }
        }

        return result;
    }
}

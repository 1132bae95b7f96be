package com.allevo.bananamod.bananamod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Banana peel, thrown like a snowball: using it launches a `ThrowableBananaPeel` along the
 * player's look.
 */
public class BananaPeelItem extends Item {
    public BananaPeelItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack peelStack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F);

        // Only the server creates the thrown peel; clients see it when it is sent to them.
        if (!level.f_46443_) {
            ThrowableBananaPeel thrownPeel = new ThrowableBananaPeel(level, player);
            thrownPeel.m_37446_(peelStack);
            thrownPeel.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrownPeel);
        }

        // One peel is used up unless in creative mode
        if (!player.m_150110_().f_35937_) {
            peelStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(peelStack, level.m_5776_());
    }
}

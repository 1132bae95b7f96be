/*
 * Tests the thrown peel on a server level, with a thrower at z=0.5 and a target at z=5.5, both at
 * y=64 and five blocks apart. `throwPeel` uses one of two peels, checks that a peel entity was
 * spawned, and ticks the level 20 times, one second of game time, after which no peel is left.
 * Each test then reads the target's health, effects and motion.
 */
package com.allevo.bananamod.bananamod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ThrowableBananaPeelTest extends GameTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * Fields are set up in order, so level exists when player() adds each player to it.
     */
    private final Player thrower = player(0.5), target = player(5.5);

    private Player player(double z) {
        Player player = new Player(level);
        player.x = 0.5;
        player.y = 64;
        player.z = z;
        level.m_7967_(player);
        return player;
    }

    /** Throws one of two peels ahead (+z) at the target and lets a second of game time pass. */
    private void throwPeel() {
        thrower.m_21008_(MAIN_HAND, new ItemStack(BananaMod.BANANA_PEEL_ITEM.get(), 2));
        BananaMod.BANANA_PEEL_ITEM.get().m_7203_(level, thrower, MAIN_HAND);
        assertEquals(1, thrower.m_150109_().countItem(BananaMod.BANANA_PEEL_ITEM.get()));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ThrowableBananaPeel));
        for (int tick = 0; tick < 20; tick++) level.tick();
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof ThrowableBananaPeel));
    }

    @Test
    void aPeelThatHitsAPlayerHurtsSlowsAndKnocksItBack() {
        throwPeel();
        // 20 health less the 2 dealt by the hit leaves 18; slowness lasts 100 ticks at amplifier
        // 1.
        assertEquals(18.0F, target.m_21223_());
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 100, 1), target.m_21124_(MobEffects.f_19597_));
        // The target is pushed 0.5 along +z, away from the thrower.
        assertEquals(0.5, target.dz, 1e-9);
        // The thrower keeps full health, so the peel does not hit the player who threw it.
        assertEquals(20.0F, thrower.m_21223_());
    }

    @Test
    void aPeelThatHitsABlockHurtsNobody() {
        // The block at (0, 65, 3) stands in the peel's path between the two players, so the peel
        // is gone before it reaches the target.
        level.m_7731_(new BlockPos(0, 65, 3), Blocks.f_50493_.m_49966_(), 3);
        throwPeel();
        assertEquals(20.0F, target.m_21223_());
    }
}

/*
 * Tests the banana item on a server level: eating one banana from a stack of three in survival, in
 * creative and with a full inventory, and cutting one with shears, on a server and on a client.
 * `eatOneOfThree` and `cutOneOfThree` put the stacks in the player's hands, call the item's use
 * method and check the result it reports. Eating needs the extra call to `completeUsingItem`,
 * which the game makes when the use time runs out.
 */
package com.allevo.bananamod.bananamod;

import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class BananaItemTest extends GameTest {
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);
    private final Item banana = BananaMod.BANANA_ITEM.get(), peel = BananaMod.BANANA_PEEL_ITEM.get();

    private void eatOneOfThree(Player eater) {
        eater.m_21008_(MAIN_HAND, new ItemStack(banana, 3));
        assertEquals(InteractionResult.CONSUME, banana.m_7203_(level, eater, MAIN_HAND).m_19089_());
        assertTrue(eater.m_6117_());
        eater.completeUsingItem();
    }

    @Test
    void eatingFeedsThePlayerAndGivesOnePeel() {
        // Starting at 10, one banana brings food to 12, so a banana is worth 2 food points.
        player.foodLevel = 10;
        eatOneOfThree(player);
        assertEquals(12, player.foodLevel);
        assertEquals(2, player.m_150109_().countItem(banana));
        assertEquals(1, player.m_150109_().countItem(peel));
    }

    @Test
    void eatingInCreativeKeepsTheBananaAndWithAFullInventoryDropsThePeel() {
        player.m_150110_().f_35937_ = true;
        eatOneOfThree(player);
        assertEquals(3, player.m_150109_().countItem(banana));
        assertEquals(0, player.m_150109_().countItem(peel));

        Player full = new Player(level);
        // Slots 1 to 35 are filled with shears, so, as the checks below expect, the peel finds no
        // room in the inventory and is dropped as the level's first entity.
        for (int slot = 1; slot < 36; slot++) full.m_150109_().items[slot] = new ItemStack(Items.f_42574_);
        eatOneOfThree(full);
        assertEquals(2, full.m_150109_().countItem(banana));
        assertEquals(peel, ((ItemEntity) level.entities.get(0)).m_32055_().m_41720_());
    }

    /** Shears in the main hand, three bananas in the off hand. */
    private ItemStack cutOneOfThree(Player cutter, InteractionResult expected) {
        ItemStack shears = new ItemStack(Items.f_42574_);
        cutter.m_21008_(MAIN_HAND, shears);
        cutter.m_21008_(OFF_HAND, new ItemStack(banana, 3));
        assertEquals(expected, banana.m_7203_(cutter.m_9236_(), cutter, OFF_HAND).m_19089_());
        return shears;
    }

    @Test
    void cuttingWithShearsWearsThemAndGivesOnePeel() {
        // One cut wears the shears by 1 damage and turns one of the three bananas into a peel.
        assertEquals(1, cutOneOfThree(player, InteractionResult.CONSUME).m_41773_());
        assertEquals(2, player.m_150109_().countItem(banana));
        assertEquals(1, player.m_150109_().countItem(peel));
    }

    @Test
    void cuttingOnAClientChangesNothing() {
        Player client = new Player(new Level(true));
        // On a client level the use reports SUCCESS and leaves bananas, peels and shears
        // unchanged, so only the server applies the cut.
        assertEquals(0, cutOneOfThree(client, InteractionResult.SUCCESS).m_41773_());
        assertEquals(3, client.m_150109_().countItem(banana));
        assertEquals(0, client.m_150109_().countItem(peel));
    }
}

/*
 * Tests the banana plant's growth on a server level, with grass at y=64 placed before each test:
 * seeds planted on the ground, the lower, mid and upper parts stacked above it, ripening by random
 * ticks and bone meal, and what breaking or looting the parts gives. `tick` runs the block's
 * random tick with a random source that returns a fixed roll, so the number passed decides each
 * chance the plant's code rolls. `set` and `age` write and read the AGE property, picking the mid
 * block's own property when the block is a mid part.
 */
package com.allevo.bananamod.bananamod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.*;

class PlantTest extends GameTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * low, mid and top are one, two and three blocks above the ground.
     */
    private final BlockPos ground = new BlockPos(0, 64, 0), low = ground.m_7494_(), mid = low.m_7494_(), top = mid.m_7494_();

    @BeforeEach
    void grass() {
        level.m_7731_(ground, Blocks.f_50440_.m_49966_(), 3);
    }

    private void set(BlockPos pos, Block block, int age) {
        level.m_7731_(pos, block.m_49966_().m_61124_(block instanceof BananaPlantMidBlock ? BananaPlantMidBlock.AGE : BananaPlantBlock.AGE, age), 3);
    }

    private int age(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_61143_(state.m_60734_() instanceof BananaPlantMidBlock ? BananaPlantMidBlock.AGE : BananaPlantBlock.AGE);
    }

    /** A random tick whose roll is the given number. */
    private void tick(BlockPos pos, int roll) {
        BlockState state = level.m_8055_(pos);
        // The random source ignores the bound it is given and always returns roll.
        state.m_60734_().m_213898_(state, level, pos, bound -> roll);
    }

    /** What bone meal does. */
    private void boneMeal(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BonemealableBlock block = (BonemealableBlock) state.m_60734_();
        // Bone meal applies only when the block is a valid target and its success check passes,
        // both using the level's random source.
        if (block.m_7370_(level, pos, state, false) && block.m_214167_(level, level.f_46441_, pos, state)) block.m_214148_(level, level.f_46441_, pos, state);
    }

    @Test
    void seedsArePlantedOnGroundOnly() {
        Player player = new Player(level);
        ItemStack seeds = new ItemStack(BananaMod.BANANA_SEEDS.get(), 2);
        player.m_21008_(MAIN_HAND, seeds);
        // Using seeds on the top of the grass places the lower part in its default state one block
        // up and uses one of the two seeds.
        assertEquals(InteractionResult.CONSUME, seeds.m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(ground))));
        assertEquals(BananaMod.BANANA_PLANT_LOWER.get().m_49966_(), level.m_8055_(low));
        assertEquals(1, seeds.m_41613_());

        // Using seeds on the lower plant fails, leaves the space above empty and uses no seed.
        assertEquals(InteractionResult.FAIL, seeds.m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(low))));
        assertTrue(level.m_8055_(mid).m_60795_());
        assertEquals(1, seeds.m_41613_());
    }

    @Test
    void lowerPartGrowsInLightPlacesTheMidPartAndRegrowsIt() {
        set(low, BananaMod.BANANA_PLANT_LOWER.get(), 1);
        tick(low, 5);
        level.light = 8;
        tick(low, 9);
        // Rolls 5 and 9, at light no higher than 8, leave age 1; roll 6 at light 9 below gives age
        // 2.
        assertEquals(1, age(low));
        level.light = 9;
        tick(low, 6);
        assertEquals(2, age(low));
        boneMeal(low);
        assertEquals(3, age(low));
        // Bone meal takes the lower part from 2 to 3 and places the mid part above it at age 0.
        assertEquals(0, age(mid));

        level.m_46961_(mid, false);
        // Breaking the mid part takes the lower part back to age 2, so it can grow a new mid part.
        assertEquals(2, age(low));
    }

    @Test
    void midAndUpperRipenWhicheverReachesThreeLast() {
        set(low, BananaMod.BANANA_PLANT_LOWER.get(), 3);
        set(mid, BananaMod.BANANA_PLANT_MID.get(), 2);
        tick(mid, 9);
        // A mid part at age 2 above a grown lower part ripens to 3 on a roll of 9.
        assertEquals(3, age(mid));
        boneMeal(mid);
        // Bone meal on a mid part at 3 places the upper part above it at age 1.
        assertEquals(1, age(top));
        tick(top, 1);
        tick(top, 0);
        // After rolls 1 and 0 the top has gone from 1 to 2 and the mid part stays at 3.
        assertEquals(List.of(3, 2), List.of(age(mid), age(top)));
        tick(top, 0);
        // The top reaches 3 after the mid part did, so the mid part moves on to 4.
        assertEquals(4, age(mid));

        set(mid, BananaMod.BANANA_PLANT_MID.get(), 2);
        tick(mid, 9);
        tick(mid, 9);
        // With the top already at 3, two rolls of 9 take the mid part from 2 through 3 to 4, since
        // the mid part is now the last to reach 3.
        assertEquals(List.of(4, 3), List.of(age(mid), age(top)));

        level.m_46961_(top, false);
        set(mid, BananaMod.BANANA_PLANT_MID.get(), 3);
        boneMeal(mid);
        // With the top broken, bone meal on a mid part at 3 places a fresh upper part in its
        // default state.
        assertEquals(BananaMod.BANANA_PLANT_UPPER.get().m_49966_(), level.m_8055_(top));
    }

    @Test
    void breakingARipeTopGivesBananasAndResetsTheMidPart() {
        set(low, BananaMod.BANANA_PLANT_LOWER.get(), 3);
        set(mid, BananaMod.BANANA_PLANT_MID.get(), 4);
        set(top, BananaMod.BANANA_PLANT_UPPER.get(), 3);
        // Every roll returns bound - 1, its highest value, so each random drop count comes out at
        // its largest; the ripe top then gives 3 bananas.
        level.f_46441_ = bound -> bound - 1;
        level.m_46961_(top, true);

        // The drops become item entities, and this list keeps them in the order the level received
        // them.
        List<ItemStack> drops = level.entities.stream().map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(List.of(BananaMod.BANANA_PLANT_UPPER_ITEM.get(), BananaMod.BANANA_ITEM.get()), drops.stream().map(ItemStack::m_41720_).toList());
        assertEquals(3, drops.get(1).m_41613_());
        assertEquals(0, age(mid));
    }

    @Test
    void singlePlantGrowsAnotherAboveAndDropsOneMoreWhenGrown() {
        Block plant = BananaMod.BANANA_PLANT.get();
        set(low, plant, 2);
        tick(low, 6);
        tick(low, 0);
        // From age 2, after rolls 6 and 0, a new single plant stands above in its default state.
        assertEquals(plant.m_49966_(), level.m_8055_(mid));

        List<ItemStack> drops = plant.m_49635_(level.m_8055_(low), new LootParams.Builder(level));
        // The grown plant's loot holds two plant items, one more than the one it stands for.
        assertEquals(List.of(BananaMod.BANANA_PLANT_ITEM.get(), BananaMod.BANANA_PLANT_ITEM.get()), drops.stream().map(ItemStack::m_41720_).toList());
    }
}

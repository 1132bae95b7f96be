/*
 * Models the top segment of the banana plant, which BananaPlantMidBlock places and which may stand
 * only on that block. Its AGE climbs from 0 to 3 through a 1 in 10 random tick or through bone
 * meal, and reaching 3 pushes a middle block below at age 3 up to 4. Only age 3 yields bananas
 * when broken. Replacing this block with any other block resets the middle below to age 0, so the
 * plant must grow through its stages again.
 */
package com.allevo.bananamod.bananamod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BananaPlantUpperBlock extends BushBlock implements BonemealableBlock {
    /**
     * AGE stays in 0 to 3 here, because both growth paths stop at 3, the fruiting stage.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * One fixed shape for all ages, wider than the middle block's.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);

    public BananaPlantUpperBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(BananaMod.BANANA_PLANT_MID.get());
    }

    /**
     * There is no light check, unlike the middle block; nextInt(10) == 0 gives a 1 in 10 chance
     * per tick.
     */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.isAreaLoaded(pos, 1)) {
            int age = state.m_61143_(AGE);
            if (age < 3) {
                if (random.m_188503_(10) == 0) {
                    int newAge = age + 1;
                    level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);

                    // The middle is set directly because flag 2 updates do not notify neighbors,
                    // so the middle's neighbor handler would not run.
                    if (newAge == 3) {
                        BlockPos downPos = pos.m_7495_();
                        BlockState downState = level.m_8055_(downPos);
                        if (downState.m_60713_(BananaMod.BANANA_PLANT_MID.get())) {
                            int midAge = downState.m_61143_(BananaPlantMidBlock.AGE);
                            if (midAge == 3) {
                                level.m_7731_(downPos, downState.m_61124_(BananaPlantMidBlock.AGE, 4), 2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Survival requires the middle block directly below.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return level.m_8055_(pos.m_7495_()).m_60713_(BananaMod.BANANA_PLANT_MID.get());
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
    }

    /**
     * Bone meal applies only until the top is ripe.
     */
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        return state.m_61143_(AGE) < 3;
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = state.m_61143_(AGE);
        if (age < 3) {
            // min is only a guard; with age below 3 this is always age + 1.
            int newAge = Math.min(age + 1, 3);
            level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);

            if (newAge == 3) {
                BlockPos downPos = pos.m_7495_();
                BlockState downState = level.m_8055_(downPos);
                if (downState.m_60713_(BananaMod.BANANA_PLANT_MID.get())) {
                    int midAge = downState.m_61143_(BananaPlantMidBlock.AGE);
                    if (midAge == 3) {
                        level.m_7731_(downPos, downState.m_61124_(BananaPlantMidBlock.AGE, 4), 2);
                    }
                }
            }
        }
    }

    /**
     * When ripe, adds 1 + nextInt(3) bananas, that is 1 to 3, to the normal drops. Younger stages
     * drop only what super returns.
     */
    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        List<ItemStack> drops = super.m_49635_(state, params);
        int age = state.m_61143_(AGE);
        if (age == 3) {
            drops.add(new ItemStack(BananaMod.BANANA_ITEM.get(), 1 + params.m_287258_().f_46441_.m_188503_(3)));
        }
        return drops;
    }

    /**
     * Blocks are compared, not states, so AGE changes on this block do not count as removal; only
     * a different block does. Example: breaking a ripe top turns a middle at 4 into 0, and it
     * regrows through 1, 2 and 3 before a new top is placed.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        super.m_6810_(state, level, pos, newState, isMoving);
        if (!state.m_60713_(newState.m_60734_())) {
            BlockPos downPos = pos.m_7495_();
            BlockState downState = level.m_8055_(downPos);

            if (downState.m_60713_(BananaMod.BANANA_PLANT_MID.get())) {
                level.m_7731_(downPos, downState.m_61124_(BananaPlantMidBlock.AGE, 0), 2);
            }
        }
    }
}

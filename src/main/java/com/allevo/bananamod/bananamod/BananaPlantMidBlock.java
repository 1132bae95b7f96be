/*
 * Models the middle segment of a three-part banana plant. It sits on the lower plant block and
 * raises its AGE from 0 to 3 through random ticks or bone meal, and on reaching 3 it places an
 * upper block above. AGE 4 marks a middle whose upper block has reached its own age 3. The random
 * tick, bone meal and neighbor-change handlers read BananaPlantUpperBlock.AGE above to set this 4,
 * and the neighbor handler also clears it; BananaPlantUpperBlock pushes the same change from its
 * side. State updates use flag 2, except placing the upper part, which uses flag 3 so that
 * neighbors are notified.
 */
package com.allevo.bananamod.bananamod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BananaPlantMidBlock extends BushBlock implements BonemealableBlock {
    /**
     * AGE values 0 to 4 are used here, and each one indexes SHAPES, so any other value would fall
     * outside the array.
     */
    public static final IntegerProperty AGE = BlockStateProperties.f_222999_;
    /**
     * One shape per AGE, all on the same centered 4 to 12 footprint. The height grows 8, 12, then
     * 16, and stays 16 for ages 3 and 4.
     */
    protected static final VoxelShape[] SHAPES = new VoxelShape[]{
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D)
    };

    public BananaPlantMidBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New plants start at AGE 0.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.m_61143_(AGE)];
    }

    /**
     * Accepts only the lower banana plant as the supporting state.
     */
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(BananaMod.BANANA_PLANT_LOWER.get());
    }

    /**
     * Random growth, run only when the area within 1 block is loaded. A mature upper above
     * promotes a middle at 3 straight to 4. Otherwise a middle below 3 may advance one step when
     * the light above is at least 9.
     */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.isAreaLoaded(pos, 1)) {
            int age = state.m_61143_(AGE);
            BlockPos upPos = pos.m_7494_();
            BlockState upState = level.m_8055_(upPos);

            if (upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get())) {
                int upperAge = upState.m_61143_(BananaPlantUpperBlock.AGE);
                // The random tick repeats this check, so a middle left at 3 under a mature upper
                // still reaches 4.
                if (upperAge == 3 && age == 3) {
                    level.m_7731_(pos, state.m_61124_(AGE, 4), 2);
                    return;
                }
            }

            if (age < 3) {
                int minLightLevel = 9;
                if (level.m_45524_(upPos, 0) >= minLightLevel) {
                    float growthSpeed = getGrowthSpeed(this, level, pos);

                    // growthSpeed is always 1.0, so this passes when nextInt(10) returns 6 to 9, a
                    // 4 in 10 chance per tick; a roll of 5 gives 5.0, which is not above 5.0.
                    if (random.m_188503_(10) * growthSpeed > 5.0F) {
                        level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
                        // The upper part is placed only on the step that reaches 3, and only if
                        // the space above is air.
                        if (age + 1 == 3 && canPlaceUpperPart(level, upPos)) {
                            tryPlaceUpperPart(level, upPos);
                        }
                    }
                }
            }
        }
    }

    private float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    public int getMaxAge() {
        return 4;
    }

    /**
     * Bone meal applies while the middle is below 3. At 3 it applies when the space above is free
     * for an upper part, or when the upper there is still below age 3. At 4, or under any other
     * blocking block, it returns false.
     */
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        int age = state.m_61143_(AGE);
        BlockPos upPos = pos.m_7494_();
        BlockState upState = level.m_8055_(upPos);

        if (age < 3) {
            return true;
        } else if (age == 3) {
            if (!upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get()) && canPlaceUpperPart(level, upPos)) {
                return true;
            } else if (upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get())) {
                int upperAge = upState.m_61143_(BananaPlantUpperBlock.AGE);
                return upperAge < 3;
            }
        }
        return false;
    }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    /**
     * Bone meal grows an immature upper part first. Only when there is no upper, or it is already
     * mature, does the middle itself advance.
     */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = state.m_61143_(AGE);
        BlockPos upPos = pos.m_7494_();
        BlockState upState = level.m_8055_(upPos);

        if (upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get())) {
            int upperAge = upState.m_61143_(BananaPlantUpperBlock.AGE);
            if (upperAge < 3) {
                // Example: an upper at 2 goes to 3; with the middle at 3, both end mature and the
                // middle becomes 4.
                int newUpperAge = Math.min(upperAge + 1, 3);
                level.m_7731_(upPos, upState.m_61124_(BananaPlantUpperBlock.AGE, newUpperAge), 2);

                if (newUpperAge == 3 && age == 3) {
                    level.m_7731_(pos, state.m_61124_(AGE, 4), 2);
                }
                return;
            }
        }

        // Age 4 falls through untouched. At 3, min keeps newAge at 3, so the step only serves to
        // place a missing upper part.
        if (age <= 3) {
            int newAge = Math.min(age + 1, 3);
            level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);

            if (newAge == 3 && !upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get()) && canPlaceUpperPart(level, upPos)) {
                tryPlaceUpperPart(level, upPos);
            }
        }
    }

    /**
     * True only when the target state is air, so the upper part never replaces another block.
     */
    private boolean canPlaceUpperPart(LevelReader level, BlockPos pos) {
        return level.m_8055_(pos).m_60795_();
    }

    private void tryPlaceUpperPart(ServerLevel level, BlockPos pos) {
        // Re-checks emptiness with the level's own test right before placing. Flag 3 also notifies
        // neighbors, which runs this block's neighbor handler with the new upper above.
        if (level.m_46859_(pos)) {
            level.m_7731_(pos, BananaMod.BANANA_PLANT_UPPER.get().m_49966_(), 3);
        }
    }

    /**
     * Keeps AGE 4 in step with the block above after any change there. Losing the upper, or its
     * dropping below age 3, turns 4 back into 3, and a mature upper above a middle at 3 raises it
     * to 4.
     */
    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        super.m_6861_(state, level, pos, block, fromPos, isMoving);

        if (fromPos.equals(pos.m_7494_())) {
            BlockState upState = level.m_8055_(fromPos);
            int currentAge = state.m_61143_(AGE);

            if (!upState.m_60713_(BananaMod.BANANA_PLANT_UPPER.get())) {
                if (currentAge == 4) {
                    level.m_7731_(pos, state.m_61124_(AGE, 3), 2);
                }
            } else {
                int upperAge = upState.m_61143_(BananaPlantUpperBlock.AGE);
                if (upperAge == 3 && currentAge == 3) {
                    level.m_7731_(pos, state.m_61124_(AGE, 4), 2);
                } else if (upperAge < 3 && currentAge == 4) {
                    level.m_7731_(pos, state.m_61124_(AGE, 3), 2);
                }
            }
        }
    }
}

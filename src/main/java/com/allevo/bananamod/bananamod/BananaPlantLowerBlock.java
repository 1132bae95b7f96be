package com.allevo.bananamod.bananamod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Bottom part of the plant. Reaching max age places `BANANA_PLANT_MID` above it. If that mid part
 * is later lost, this block drops back one age so it can grow and place the mid part again.
 */
public class BananaPlantLowerBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * `SHAPES` is indexed by `AGE`. Stages 2 and 3 have the same full height, so reaching max age
     * changes the growth rules but not the outline.
     */
    protected static final VoxelShape[] SHAPES = new VoxelShape[] {
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D), // Stage 0
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D), // Stage 1
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D), // Stage 2
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D)  // Stage 3 (Max)
    };

    public BananaPlantLowerBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPES[state.m_61143_(AGE)];
    }

    @Override
    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_);
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!level.isAreaLoaded(pos, 1)) return; // Avoid touching chunks that are not loaded.

        int age = state.m_61143_(AGE);
        int maxAge = this.getMaxAge();
        BlockPos abovePos = pos.m_7494_();

        // Random growth happens only below max age. A lower part already at max age never places
        // the mid part from a tick; only bonemeal or the neighbor reset below covers that case.
        if (age < maxAge && level.m_45524_(abovePos, 0) >= 9) {
            float growthSpeed = getGrowthSpeed(this, level, pos);

            if (random.m_188503_(10) * growthSpeed > 5.0F) {
                level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);

                // `age + 1` is the age just written, so the mid part is placed only on the tick
                // that reaches max age, and only into air above.
                if (age + 1 == maxAge && canPlaceMidPart(level, abovePos)) {
                    tryPlaceMidPart(level, abovePos);
                }
            }
        }
    }

    private float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) {
        return 1.0F; // Default growth speed
    }

    public int getMaxAge() {
        // Max age for growing plants
        return 3;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Allow bonemealing if not at max age or the position above is available for growth
        return state.m_61143_(AGE) < this.getMaxAge() || canPlaceMidPart(level, pos.m_7494_());
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        int age = state.m_61143_(AGE);
        BlockPos abovePos = pos.m_7494_();

        if (age < this.getMaxAge()) {
            // Advance the age if below max age
            int newAge = Math.min(age + 1, this.getMaxAge());
            level.m_7731_(pos, state.m_61124_(AGE, newAge), 2);

            // Place the mid part if reaching max age and there's space above
            if (newAge == this.getMaxAge() && canPlaceMidPart(level, abovePos)) {
                tryPlaceMidPart(level, abovePos);
            }
        } else if (canPlaceMidPart(level, abovePos)) {
            // Place the mid part even if bonemealed at max age
            tryPlaceMidPart(level, abovePos);
        }
    }

    private boolean canPlaceMidPart(LevelReader level, BlockPos pos) {
        // The mid part can only be placed into air
        return level.m_8055_(pos).m_60795_();
    }

    /**
     * Every caller checks `canPlaceMidPart` first. This method re-checks with `m_46859_` and
     * writes the mid part with flag 3, where age changes use flag 2.
     */
    private void tryPlaceMidPart(ServerLevel level, BlockPos pos) {
        // Place the middle part of the plant if the space is available
        if (level.m_46859_(pos)) {
            level.m_7731_(pos, BananaMod.BANANA_PLANT_MID.get().m_49966_(), 3);
        }
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean isMoving) {
        super.m_6861_(state, level, pos, neighborBlock, neighborPos, isMoving);

        // If the block above is no longer the middle part, return a fully grown lower part to a growing state
        if (neighborPos.equals(pos.m_7494_())) {
            BlockState aboveState = level.m_8055_(neighborPos);
            if (!aboveState.m_60713_(BananaMod.BANANA_PLANT_MID.get()) && state.m_61143_(AGE) == this.getMaxAge()) {
                // Dropping to `maxAge - 1` (that is, 2) re-enables random growth; when the age
                // reaches 3 again, a new mid part is placed if the space above is air.
                level.m_7731_(pos, state.m_61124_(AGE, this.getMaxAge() - 1), 2);
            }
        }
    }
}

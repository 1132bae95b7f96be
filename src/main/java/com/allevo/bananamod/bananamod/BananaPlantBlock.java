/*
 * A single-block banana plant that ages from 0 to 3 and, at age 3, stacks a fresh age-0 copy of
 * itself into the block above. Random ticks grow it only with brightness of at least 9 above and a
 * winning roll, while bonemeal skips both checks. The outline shape follows the age, and a fully
 * grown plant drops one extra plant item.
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
import net.minecraft.world.level.block.Blocks;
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

public class BananaPlantBlock extends BushBlock implements BonemealableBlock {
    public static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    /**
     * Indexed directly by AGE, so it must hold one entry per age value up to getMaxAge; heights
     * rise 4, 8, 12 and 16 pixels inside an 8-pixel-wide centred column.
     */
    protected static final VoxelShape[] SHAPES = new VoxelShape[] {
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 4.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 8.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 12.0D, 12.0D),
            Block.m_49796_(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D)
    };

    public BananaPlantBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Set the default state to have age 0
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
        // Light is sampled at the block above, not at the plant's own position.
        int brightness = level.m_45524_(pos.m_7494_(), 0);

        if (brightness >= 9) {
            float growthSpeed = getGrowthSpeed(this, level, pos);

            // With the default speed of 1.0, a roll of 5 gives 5.0, which fails, so only rolls
            // above 5 advance the age.
            if (age < maxAge && random.m_188503_(10) * growthSpeed > 5.0F) {
                level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
            }

            // Uses the age read before this tick, so a plant going from 2 to 3 waits until a later
            // tick before it can stack a new plant above.
            if (age == maxAge && this.canGrowInto(level.m_8055_(pos.m_7494_()))) {
                level.m_7731_(pos.m_7494_(), this.m_49966_(), 2);
            }
        }
    }

    private float getGrowthSpeed(Block block, BlockGetter level, BlockPos pos) {
        // Default implementation; you can override this to customize growth speed
        return 1.0F;
    }

    public int getMaxAge() {
        return 3;
    }

    @Override
    public boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient) {
        // Bonemeal is accepted while the plant can still age, or at full age while the space above
        // passes canGrowInto.
        return state.m_61143_(AGE) < this.getMaxAge() || this.canGrowInto(level.m_8055_(pos.m_7494_()));
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Each bonemeal use does one step: age 1 becomes 2, while age 3 with room above places a
        // new age-0 plant there.
        int age = state.m_61143_(AGE);
        int maxAge = this.getMaxAge();

        if (age < maxAge) {
            level.m_7731_(pos, state.m_61124_(AGE, age + 1), 2);
        } else if (this.canGrowInto(level.m_8055_(pos.m_7494_()))) {
            level.m_7731_(pos.m_7494_(), this.m_49966_(), 2);
        }
    }

    private boolean canGrowInto(BlockState state) {
        return state.m_60795_();
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> drops = super.m_49635_(state, builder);
        // Only age 3 adds the extra plant; younger plants keep just the base drops.
        if (state.m_61143_(AGE) == this.getMaxAge()) {
            // When fully grown, drop an extra plant
            drops.add(new ItemStack(this, 1));
        }
        return drops;
    }
}

/*
 * Item that plants its block one space above a grass block or either of two other listed ground
 * blocks. Before setting the block, it asks for its placement state and checks survival at that
 * spot. It consumes one item unless the player's f_35937_ ability flag is set.
 */
package com.allevo.bananamod.bananamod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BananaSeedsItem extends Item {
    private final Block block;

    public BananaSeedsItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockPos abovePos = pos.m_7494_();

        BlockState state = level.m_8055_(pos);
        // The target must be one of these ground blocks and the space above must be empty;
        // otherwise the use fails.
        if ((state.m_60734_() instanceof GrassBlock ||
                state.m_60734_() == Blocks.f_50493_ ||
                state.m_60734_() == Blocks.f_49992_) &&
                level.m_46859_(abovePos)) {

            // The placement state may be null, in which case nothing is placed and the use fails.
            BlockState plantState = this.block.m_5573_(new BlockPlaceContext(context));
            if (plantState != null && plantState.m_60710_(level, abovePos)) {
                // Flag 3 updates clients and notifies neighbors.
                level.m_7731_(abovePos, plantState, 3);
                if (!context.m_43723_().m_150110_().f_35937_) {
                    context.m_43722_().m_41774_(1);
                }
                // The result depends on whether the level is client-side, so client and server
                // each report the use.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return InteractionResult.FAIL;
    }
}

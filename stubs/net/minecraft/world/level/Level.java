// Stand-in of Minecraft 1.20.1: block states and entities, server or client side.
package net.minecraft.world.level;

import java.util.*;
import com.mojang.logging.LogUtils;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import org.slf4j.Logger;

public class Level implements LevelReader {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final int[][] NEIGHBOURS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public int light = 15;

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /** Stores the state; the replaced block hears of it, and with flag 1 the six neighbours do too. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        // Unlike the game, the new block's placement hook is not called.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if ((flags & 1) != 0) {
            for (int[] d : NEIGHBOURS) {
                BlockPos neighbour = pos.offset(d[0], d[1], d[2]);
                BlockState current = m_8055_(neighbour);
                current.m_60734_().m_6861_(current, this, neighbour, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    /** Breaks the block: on the server its drops fall into the level, then air is set with flag 3. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // Unlike the game, breaking makes no particles, sound or game event.
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && this instanceof ServerLevel level) {
            for (ItemStack stack : state.m_60734_().m_49635_(state, new LootParams.Builder(level))) {
                // Drops sit at the exact block centre with no spread or motion, unlike the game.
                m_7967_(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
            }
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Gives the fixed light value for any position and darkening, unlike the game.
     */
    public int m_45524_(BlockPos pos, int darkening) { return light; }
    public boolean isAreaLoaded(BlockPos pos, int range) { return true; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void m_7605_(Entity entity, byte event) {}

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        LOGGER.info("Sound {} at {}, {}, {}", sound.id(), x, y, z);
    }

    /** One game tick of the entities. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) { if (!entity.m_213877_()) entity.m_8119_(); }
    }
}

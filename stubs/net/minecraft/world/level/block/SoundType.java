// Stand-in of Minecraft 1.20.1: the sounds of a block.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56740_ = new SoundType();
}

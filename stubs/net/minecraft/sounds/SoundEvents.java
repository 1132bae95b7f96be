// Stand-in of Minecraft 1.20.1: the sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12344_ = new SoundEvent("entity.sheep.shear");
    public static final SoundEvent f_12389_ = new SoundEvent("entity.slime.squish_small");
    public static final SoundEvent f_12473_ = new SoundEvent("entity.snowball.throw");
}

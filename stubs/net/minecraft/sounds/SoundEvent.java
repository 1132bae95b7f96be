// Stand-in of Minecraft 1.20.1: a sound, known by its id.
package net.minecraft.sounds;

public record SoundEvent(String id) {}

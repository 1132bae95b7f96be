// Stand-in of Minecraft 1.20.1: a kind of damage with who dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity direct, Entity causing) {}

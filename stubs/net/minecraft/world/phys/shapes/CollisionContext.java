// Stand-in of Minecraft 1.20.1: who a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}

// Stand-in of Minecraft 1.20.1: position, motion, rotation and box.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private boolean removed;
    public double x, y, z, dx, dy, dz;
    public float xRot, yRot, width = 0.6F, height = 1.8F;

    protected Entity(EntityType<?> type, Level level) {
        this.level = level;
        if (type != null) {
            width = type.width;
            height = type.height;
        }
    }

    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * Eye height here is always 0.85 of height; in Minecraft, standing players have 1.62.
     */
    public double m_20188_() { return y + height * 0.85; }
    public float m_146909_() { return xRot; }
    public float m_146908_() { return yRot; }

    /** Whether the point lies in this entity's box grown by margin on every side. */
    public boolean contains(double px, double py, double pz, double margin) {
        double half = width / 2 + margin;
        return Math.abs(px - x) <= half && Math.abs(pz - z) <= half && py >= y - margin && py <= y + height + margin;
    }

    /**
     * Empty here; Minecraft's Entity.tick runs the base entity tick.
     */
    public void m_8119_() {}

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }

    public boolean m_213877_() { return removed; }
    public DamageSources m_269291_() { return new DamageSources(); }
}

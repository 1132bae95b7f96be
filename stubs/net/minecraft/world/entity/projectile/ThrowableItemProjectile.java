// Stand-in of Minecraft 1.20.1: a thrown item that flies and hits.
package net.minecraft.world.entity.projectile;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;
    private ItemStack item;

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        owner = shooter;
    }

    protected abstract Item m_7881_();
    public void m_37446_(ItemStack stack) { item = stack.m_41777_(); }
    public Entity m_19749_() { return owner; }

    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
        double rad = Math.PI / 180;
        double fx = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
        double fy = -Math.sin((xRot + roll) * rad);
        double fz = Math.cos(yRot * rad) * Math.cos(xRot * rad);
        double length = Math.sqrt(fx * fx + fy * fy + fz * fz);
        // Unlike the game, inaccuracy gives no random spread.
        dx = fx / length * speed + shooter.dx;
        dy = fy / length * speed;
        dz = fz / length * speed + shooter.dz;
    }

    /**
     * Empty here, whereas the game passes the hit on to its entity or block handler.
     */
    protected void m_6532_(HitResult result) {}

    /** Follows this tick's path in ten steps; the first living entity (not the owner) or solid block on it is hit. */
    public void m_8119_() {
        for (int step = 1; step <= 10; step++) {
            double px = x + dx * step / 10, py = y + dy * step / 10, pz = z + dz * step / 10;
            for (Entity entity : List.copyOf(m_9236_().entities)) {
                // Only living entities count here; the game hits any entity a projectile can hit.
                if (entity instanceof LivingEntity && entity != owner && entity.contains(px, py, pz, width / 2)) {
                    m_6532_(new EntityHitResult(entity));
                    return;
                }
            }
            BlockPos pos = BlockPos.containing(px, py, pz);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                m_6532_(new BlockHitResult(pos));
                return;
            }
        }
        x += dx;
        y += dy;
        z += dz;
        dx *= 0.99;
        dy = dy * 0.99 - 0.03;
        dz *= 0.99;
    }
}

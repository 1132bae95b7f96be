/*
 * Thrown banana peel projectile that shows the banana peel item. On any hit, the server broadcasts
 * entity event 3. A struck living entity takes 2 damage attributed to the projectile and its
 * owner, is knocked back and gets a MobEffects.f_19597_ effect. A sound then plays and the
 * projectile is removed, and clients skip all of this.
 */
package com.allevo.bananamod.bananamod;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrowableBananaPeel extends ThrowableItemProjectile {
    public ThrowableBananaPeel(EntityType<? extends ThrowableBananaPeel> type, Level level) {
        super(type, level);
    }

    /**
     * Spawns at the shooter, who becomes the owner; the entity type comes from BananaModEntities.
     */
    public ThrowableBananaPeel(Level level, LivingEntity shooter) {
        super(BananaModEntities.THROWABLE_BANANA_PEEL.get(), shooter, level);
    }

    public ThrowableBananaPeel(Level level, double x, double y, double z) {
        super(BananaModEntities.THROWABLE_BANANA_PEEL.get(), x, y, z, level);
    }

    protected Item m_7881_() {
        return BananaMod.BANANA_PEEL_ITEM.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Runs only on the server, so damage, effects and removal happen once.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);

            if (result.m_6662_() == HitResult.Type.ENTITY) {
                Entity hitEntity = ((EntityHitResult)result).m_82443_();

                if (hitEntity instanceof LivingEntity livingEntity) {
                    livingEntity.m_6469_(this.m_269291_().m_269390_(this, m_19749_()), 2.0F);
                    // Knockback of strength 0.5, pushing the target horizontally away from the
                    // projectile along the x and z offset between them.
                    livingEntity.m_147240_(0.5D, this.m_20185_() - livingEntity.m_20185_(), this.m_20189_() - livingEntity.m_20189_());
                    // Lasts 100 ticks, with amplifier 1, the effect's second level.
                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
                }
            }

            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    SoundEvents.f_12389_, SoundSource.NEUTRAL, 0.5F, 1.0F);

            // The projectile is removed after every hit, block or entity, so it never hits twice.
            this.m_146870_();
        }
    }
}

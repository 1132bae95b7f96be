/*
 * Holds the mod's deferred entity-type register, which BananaMod's constructor attaches to the mod
 * event bus, and registers one entity type built from ThrowableBananaPeel's constructor.
 */
package com.allevo.bananamod.bananamod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BananaModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BananaMod.MODID);

    /**
     * Client setup in BananaMod calls get() on this object to bind its renderer.
     */
    public static final RegistryObject<EntityType<ThrowableBananaPeel>> THROWABLE_BANANA_PEEL = ENTITIES.register("throwable_banana_peel", () ->
            EntityType.Builder.<ThrowableBananaPeel>m_20704_(ThrowableBananaPeel::new, MobCategory.MISC)
                    .m_20699_(0.25F, 0.25F)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("throwable_banana_peel"));
}

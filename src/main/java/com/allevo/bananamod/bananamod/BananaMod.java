package com.allevo.bananamod.bananamod;

import com.allevo.bananamod.bananamod.client.ThrowableBananaPeelRenderer;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("bananamod")
public class BananaMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "bananamod";
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();
    // Create a Deferred Register to hold Blocks which will all be registered under the "bananamod" namespace
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    // Create a Deferred Register to hold Items which will all be registered under the "bananamod" namespace
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    // Creates a new Item with the id "bananamod:banana_item", combining the namespace and path
    public static final RegistryObject<Item> BANANA_ITEM = ITEMS.register("banana_item", () -> new BananaItem(new Item.Properties()
            .m_41489_(new FoodProperties.Builder()
                    .m_38765_() // Makes the item edible regardless of hunger
                    .m_38760_(2) // Restores 2 hunger points
                    .m_38758_(2.0F) // Saturation modifier of 2.0
                    .m_38767_())));

    /**
     * The `BananaItem` methods read this through `.get()` on every use, so it only needs to be
     * registered by the time a banana is used.
     */
    public static final RegistryObject<Item> BANANA_PEEL_ITEM = ITEMS.register("banana_peel", () -> new BananaPeelItem(new Item.Properties()));

    public static final RegistryObject<Block> BANANA_PLANT_LOWER = BLOCKS.register("banana_plant_lower", () ->
            new BananaPlantLowerBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60977_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
            ));

    /**
     * Unlike the lower and upper parts, the mid block's properties omit `m_60910_()`.
     */
    public static final RegistryObject<Block> BANANA_PLANT_MID = BLOCKS.register("banana_plant_mid", () ->
            new BananaPlantMidBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60977_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
            ));

    public static final RegistryObject<Block> BANANA_PLANT_UPPER = BLOCKS.register("banana_plant_upper", () ->
            new BananaPlantUpperBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283915_)
                    .m_60955_()
                    .m_60910_()
                    .m_60977_()
                    .m_60966_()
                    .m_60918_(SoundType.f_56740_)
            ));

    // The single-block plant takes the lower part's properties, so it is registered after it.
    public static final RegistryObject<Block> BANANA_PLANT = BLOCKS.register("banana_plant", () ->
            new BananaPlantBlock(BlockBehaviour.Properties.m_60926_(BANANA_PLANT_LOWER.get())));

    /**
     * The supplier calls `BANANA_PLANT_LOWER.get()`, which works only because Forge runs item
     * suppliers after blocks are registered. Calling it outside the supplier would fail.
     */
    public static final RegistryObject<Item> BANANA_SEEDS = ITEMS.register("banana_seeds", () ->
            new BananaSeedsItem(BANANA_PLANT_LOWER.get(), new Item.Properties())
    );

    /**
     * The block item shares the id "banana_plant_lower" with its block; the two live in separate
     * registries, so the ids do not clash.
     */
    public static final RegistryObject<Item> BANANA_PLANT_LOWER_ITEM = ITEMS.register("banana_plant_lower", () ->
            new BlockItem(BANANA_PLANT_LOWER.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> BANANA_PLANT_MID_ITEM = ITEMS.register("banana_plant_mid", () ->
            new BlockItem(BANANA_PLANT_MID.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> BANANA_PLANT_UPPER_ITEM = ITEMS.register("banana_plant_upper", () ->
            new BlockItem(BANANA_PLANT_UPPER.get(), new Item.Properties())
    );

    public static final RegistryObject<Item> BANANA_PLANT_ITEM = ITEMS.register("banana_plant", () ->
            new BlockItem(BANANA_PLANT.get(), new Item.Properties())
    );


    /**
     * Every `DeferredRegister` has to be attached to the mod event bus here, before the registry
     * events fire. A register left unattached never registers its entries, and its `.get()` calls
     * fail.
     */
    public BananaMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so blocks get registered
        BLOCKS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);

        // `THROWABLE_BANANA_PEEL.get()` in client setup depends on this registration.
        BananaModEntities.ENTITIES.register(modEventBus);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);

        // Register the items to creative tabs
        modEventBus.addListener(this::addCreative);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * The `Config` values read here come from the COMMON spec registered in the constructor.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Some common setup code
        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Some client setup code
            LOGGER.info("HELLO FROM BANAN MOD");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

            // Renderer registration is queued with `enqueueWork` to run on the main thread instead
            // of running directly inside the setup event.
            event.enqueueWork(() -> {
                EntityRenderers.m_174036_(BananaModEntities.THROWABLE_BANANA_PEEL.get(), ThrowableBananaPeelRenderer::new);
            });
        }
    }

    // Add the mod's items to existing creative tabs
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // These checks are independent ifs, not else-ifs, because one item can be accepted by
        // several tabs; the seeds and the peel each appear in two. The plant block items are added
        // to no tab.
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.accept(BANANA_ITEM);
            event.accept(BANANA_PEEL_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256776_) {
            event.accept(BANANA_SEEDS);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(BANANA_SEEDS);
            event.accept(BANANA_PEEL_ITEM);
        }
    }
}

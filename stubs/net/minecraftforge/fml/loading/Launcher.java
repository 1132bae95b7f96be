// Stand-in of Forge 47 on the client: starts the mod as Forge does, in Forge's order.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.slf4j.*;

public class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    public static FMLJavaModLoadingContext context;
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();

    /** Arguments: --username NAME (Dev by default), --gameDir DIR (run by default). */
    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        int user = list.indexOf("--username"), gameDir = list.indexOf("--gameDir");
        launch(Path.of(gameDir < 0 ? "run" : args[gameDir + 1]), user < 0 ? "Dev" : args[user + 1]);
    }

    public static void launch(Path gameDir, String userName) throws Exception {
        new Minecraft(new User(userName));
        MethodHandles.lookup().ensureInitialized(Blocks.class);
        MethodHandles.lookup().ensureInitialized(Items.class);

        Path modsToml = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
        String modId;
        try (Reader reader = Files.newBufferedReader(modsToml)) {
            modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId");
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
            }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                context = new FMLJavaModLoadingContext(modId);
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        IEventBus modBus = context.getModEventBus();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid is ignored here, while Forge registers a subscriber only for the mod its
            // modid names, defaulting to the mod being loaded.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        loadConfigs(gameDir.resolve("config"));

        modBus.post(new FMLCommonSetupEvent());
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runWork();
        EntityRenderers.m_174049_(new EntityRendererProvider.Context()).forEach((type, renderer) ->
                LOGGER.info("Renderer for {} made: {}", ForgeRegistries.ENTITY_TYPES.getKey(type), renderer.getClass().getSimpleName()));

        Map<?, ?> names;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"))) {
            names = new Gson().fromJson(reader, Map.class);
        }
        for (Field tab : CreativeModeTabs.class.getFields()) {
            @SuppressWarnings("unchecked")
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((ResourceKey<CreativeModeTab>) tab.get(null));
            // Forge fires this event when tab contents are built for display, not once at startup.
            modBus.post(event);
            TABS.put(event.getTabKey(), event.entries);
            LOGGER.info("Creative tab {}: {}", event.getTabKey().m_135782_(), event.entries.stream()
                    .map(stack -> String.valueOf(names.get(stack.m_41720_().m_5524_()))).collect(Collectors.joining(", ")));
        }
    }

    /** Loads each registered config from DIR/<modid>-<type>.toml, then tells the mod. */
    public static void loadConfigs(Path configDir) throws IOException {
        Files.createDirectories(configDir);
        for (ModConfig config : context.configs) {
            // SERVER configs load here from the config folder too; Forge loads those per world
            // instead.
            config.spec().load(configDir.resolve(config.getFileName()));
            // This Loading event carries no config, so a listener cannot tell which file loaded;
            // Forge's event exposes it through getConfig().
            context.getModEventBus().post(new ModConfigEvent.Loading());
        }
    }
}

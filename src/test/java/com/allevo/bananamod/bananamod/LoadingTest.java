/*
 * Checks what loading the mod leaves behind: four plant blocks, seven items and the thrown-peel
 * entity type in Forge's registries, the items placed in three creative tabs, and the common
 * config file. The config test writes its own toml files, reloads them through
 * `Launcher.loadConfigs` and then reads the static fields of `Config`, so it relies on
 * `Config.onLoad` running on each load.
 */
package com.allevo.bananamod.bananamod;

import static com.allevo.bananamod.bananamod.BananaMod.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest extends GameTest {
    @Test
    void theLoadedModRegistersItsEntriesAndFillsItsTabs() {
        for (String id : List.of("banana_plant_lower", "banana_plant_mid", "banana_plant_upper", "banana_plant")) {
            assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(MODID, id)), id);
        }
        for (String id : List.of("banana_item", "banana_peel", "banana_seeds", "banana_plant_lower", "banana_plant_mid", "banana_plant_upper", "banana_plant")) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation(MODID, id)), id);
        }
        assertSame(BananaModEntities.THROWABLE_BANANA_PEEL.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("bananamod:throwable_banana_peel")));

        Map<Object, List<Item>> tabs = new HashMap<>();
        Launcher.TABS.forEach((tab, stacks) -> tabs.put(tab, stacks.stream().map(ItemStack::m_41720_).toList()));
        // The maps are compared whole and the values are lists, so the tabs and the order of items
        // in each must match exactly; any extra entry fails.
        assertEquals(Map.of(CreativeModeTabs.f_256839_, List.of(BANANA_ITEM.get(), BANANA_PEEL_ITEM.get()),
                CreativeModeTabs.f_256776_, List.of(BANANA_SEEDS.get()),
                CreativeModeTabs.f_256968_, List.of(BANANA_SEEDS.get(), BANANA_PEEL_ITEM.get())), tabs);
    }

    @Test
    void theConfigFileSetsTheValuesAndUnknownItemsAreNotTaken() throws Exception {
        assertTrue(Files.readString(gameDir.resolve("config/bananamod-common.toml")).contains("magicNumber = 42"));

        Path configDir = Files.createTempDirectory("config"), file = configDir.resolve("bananamod-common.toml");
        // magicNumber 7 replaces the default 42, logDirtBlock is absent and keeps its default
        // true, and both listed ids are registered items, so both are taken.
        Files.writeString(file, "magicNumber = 7\nitems = [\"bananamod:banana_peel\", \"minecraft:shears\"]\n");
        Launcher.loadConfigs(configDir);
        assertEquals(7, Config.magicNumber);
        assertTrue(Config.logDirtBlock);
        assertEquals(Set.of(BANANA_PEEL_ITEM.get(), Items.f_42574_), Config.items);

        // One unknown id fails validation for the whole list, so it falls back to the default
        // banana_item, and that default is written back into the file.
        Files.writeString(file, "items = [\"bananamod:banana_peel\", \"bananamod:no_such_item\"]\n");
        Launcher.loadConfigs(configDir);
        assertEquals(Set.of(BANANA_ITEM.get()), Config.items);
        assertTrue(Files.readString(file).contains("items = [\"bananamod:banana_item\"]"));
    }
}

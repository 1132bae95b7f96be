/*
 * Checks, once the game has started, that each registered block and item in the bananamod
 * namespace has a name in en_us.json, and that its blockstate, its models and every texture they
 * reach are bundled as resources. `resource` and `json` open files under
 * assets/<namespace>/<kind>/<path> and fail the test when one is missing. `assertModel` calls
 * itself on the parent for as long as the parent stays in this namespace.
 */
package com.allevo.bananamod.bananamod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.Map;
import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class AssetsTest extends GameTest {
    private static InputStream resource(String kind, String id, String suffix) {
        ResourceLocation location = new ResourceLocation(id);
        // For example, kind "textures", id "bananamod:item/banana" and suffix ".png" open
        // /assets/bananamod/textures/item/banana.png; an id without a colon goes to the minecraft
        // namespace.
        InputStream in = AssetsTest.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + kind + "/" + location.m_135815_() + suffix);
        assertNotNull(in, kind + " " + id);
        return in;
    }

    private static JsonObject json(String kind, String id) {
        return JsonParser.parseReader(new InputStreamReader(resource(kind, id, ".json"))).getAsJsonObject();
    }

    /** The model exists, and so does each texture it or its mod's parents name. */
    private static void assertModel(String id) {
        JsonObject model = json("models", id);
        if (model.has("textures")) {
            for (Map.Entry<String, JsonElement> texture : model.getAsJsonObject("textures").entrySet()) {
                resource("textures", texture.getValue().getAsString(), ".png");
            }
        }
        // Parents in other namespaces, such as minecraft:item/generated, are not followed.
        if (model.has("parent") && model.get("parent").getAsString().startsWith(BananaMod.MODID + ":")) {
            assertModel(model.get("parent").getAsString());
        }
    }

    @Test
    void everyBlockAndItemHasItsNameAndModels() {
        JsonObject names = json("lang", "bananamod:en_us");
        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            if (!id.m_135827_().equals(BananaMod.MODID)) continue;
            assertTrue(names.has(ForgeRegistries.BLOCKS.getValue(id).m_7705_()), id.toString());
            // Only the blockstate's "variants" object is read, and the model of each variant is
            // checked.
            for (Map.Entry<String, JsonElement> variant : json("blockstates", id.toString()).getAsJsonObject("variants").entrySet()) {
                assertModel(variant.getValue().getAsJsonObject().get("model").getAsString());
            }
        }
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            if (!id.m_135827_().equals(BananaMod.MODID)) continue;
            assertTrue(names.has(ForgeRegistries.ITEMS.getValue(id).m_5524_()), id.toString());
            // Item models are looked for at <namespace>:item/<path>, for example
            // bananamod:item/banana_peel.
            assertModel(id.m_135827_() + ":item/" + id.m_135815_());
        }
        // Block and item names come from the registries, but the thrown-peel entity's key has to
        // be named here.
        assertTrue(names.has("entity.bananamod.throwable_banana_peel"));
    }
}

/*
 * Checks that loading the mod once through Loaded registers exactly the ingot and four tools. Each
 * must have an inventory model, a model JSON whose layer0 texture exists as a PNG, and an English
 * name. The language file must also name speed levels 0 to 4, and the ingot, but not the tool
 * itself, must repair each tool.
 */
package BeldeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Properties;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraftforge.client.model.ModelLoader;

public class LoadingTest {
    private static final String[] TOOLS = {"enhanced_golden_axe", "enhanced_golden_shovel", "enhanced_golden_mattock", "enhanced_golden_pickaxe"};

    @Test
    public void registersEachItemWithItsModelTextureAndName() throws Exception {
        Properties lang = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/assets/beldetia/lang/en_us.lang")) {
            lang.load(in);
        }
        // A count of five fails on any extra registration before the loop looks the items up by
        // path.
        assertEquals(5, Loaded.REGISTER.getRegistry().getKeys().size());
        for (String path : new String[] {"enhanced_golden_ingot", TOOLS[0], TOOLS[1], TOOLS[2], TOOLS[3]}) {
            Item item = Loaded.item(path);
            assertNotNull(path, item);
            assertEquals("beldetia:" + path + "#inventory", String.valueOf(ModelLoader.getModel(item, 0)));
            String model = read("/assets/beldetia/models/item/" + path + ".json");
            // Captures the path after beldetia: in layer0; e.g. beldetia:items/x gives items/x,
            // which is then looked up as textures/items/x.png.
            Matcher texture = Pattern.compile("\"layer0\"\\s*:\\s*\"beldetia:([^\"]+)\"").matcher(model);
            assertTrue(path, texture.find());
            assertNotNull(path, getClass().getResource("/assets/beldetia/textures/" + texture.group(1) + ".png"));
            assertNotNull(path, lang.getProperty(item.getUnlocalizedName() + ".name"));
        }
        for (int level = 0; level < 5; level++) {
            assertNotNull(lang.getProperty("item.Switchable.level" + level));
        }
    }

    @Test
    public void theIngotRepairsTheToolsAndNothingElseDoes() {
        ItemStack ingot = new ItemStack(Loaded.item("enhanced_golden_ingot"), 1, 0);
        for (String path : TOOLS) {
            ItemTool tool = (ItemTool) Loaded.item(path);
            assertTrue(path, tool.getIsRepairable(new ItemStack(tool, 1, 0), ingot));
            // A stack of the tool itself must not repair it, so the check can't pass by accepting
            // any stack.
            assertFalse(path, tool.getIsRepairable(new ItemStack(tool, 1, 0), new ItemStack(tool, 1, 0)));
        }
    }

    private String read(String resource) throws Exception {
        InputStream in = getClass().getResourceAsStream(resource);
        assertNotNull(resource, in);
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole stream as one
            // token.
            return scanner.useDelimiter("\\A").next();
        }
    }
}

package BeldeTia;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;

/**
 * Loads the mod once as Forge does: constructs it, then posts the item and model events on the bus.
 */
final class Loaded {
    static final RegistryEvent.Register<Item> REGISTER = new RegistryEvent.Register<>();

    static {
        // Runs once, on first use of this class, so every test shares one set of registered items;
        // construction precedes the posts, as in Forge's load order.
        new ModCore_SpeedSwitchableTools().construct(new FMLConstructionEvent());
        MinecraftForge.EVENT_BUS.post(REGISTER);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
    }

    static Item item(String path) {
        return REGISTER.getRegistry().getValue(new ResourceLocation("beldetia", path));
    }
}

/*
 * Declares the Forge mod, builds one shared tool material and five items as static fields, and
 * registers the items and their inventory models through event handlers. The static fields
 * initialise in textual order when the class loads: first the ingot, then the material that uses
 * it as its repair item, then the four tools built from that material. construct subscribes this
 * instance to the Forge event bus, which lets registerItems and registerModels receive their
 * events.
 */
package BeldeTia;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * modid must equal the namespace passed to setRegistryName in the tool constructors and used for
 * the model locations below.
 */
@Mod(modid = ModCore_SpeedSwitchableTools.MODID, version = "2.0",name = ModCore_SpeedSwitchableTools.MODNAME, acceptedMinecraftVersions = "[1.12.2]")

public class ModCore_SpeedSwitchableTools {
    public static final String MODID = "beldetia";
    public static final String MODNAME = "Speed-switchable Tools";

    /**
     * Has to be initialised before SwitchableMaterial, whose repair stack is built from this item.
     */
    public static Item EnhancedGoldenIngot = new EnhancedGoldenIngot();
    /**
     * Per EnumHelper.addToolMaterial, the arguments are harvest level 3, 23456 uses, efficiency
     * 5.0, damage 5.0 and enchantability 50. The pickaxe and shovel area breaks compare harvest
     * levels against the same 3.
     */
    public static Item.ToolMaterial SwitchableMaterial = EnumHelper.addToolMaterial("switchable", 3, 23456, 5.0F, 5.0F, 50).setRepairItem(new ItemStack(EnhancedGoldenIngot, 1, 0));
    /**
     * All four tools share one material instance, so a change to it affects each of them.
     */
    public static Item SwitchableAxe = new EnhancedGoldenAxe(SwitchableMaterial);
    public static Item SwitchableShovel = new EnhancedGoldenShovel(SwitchableMaterial);
    public static Item SwitchableMattock = new EnhancedGoldenMattock(SwitchableMaterial);
    public static Item SwitchablePickaxe = new EnhancedGoldenPickaxe(SwitchableMaterial);

    @Mod.EventHandler
    public void construct(FMLConstructionEvent event){
        // Without this registration, the @SubscribeEvent methods below never run and no item gets
        // registered.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event) {
        // Each tool's registry name was already set in its constructor, so registration here needs
        // no names.
        event.getRegistry().register(EnhancedGoldenIngot);
        event.getRegistry().register(SwitchableAxe);
        event.getRegistry().register(SwitchableShovel);
        event.getRegistry().register(SwitchableMattock);
        event.getRegistry().register(SwitchablePickaxe);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event){
        // Runs on the client only and maps metadata 0 of each item to an inventory model under
        // MODID. The pickaxe and shovel paths equal their registry names.
        ModelLoader.setCustomModelResourceLocation(EnhancedGoldenIngot, 0, new ModelResourceLocation(new ResourceLocation(MODID, "enhanced_golden_ingot"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(SwitchableAxe, 0, new ModelResourceLocation(new ResourceLocation(MODID, "enhanced_golden_axe"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(SwitchableShovel, 0, new ModelResourceLocation(new ResourceLocation(MODID, "enhanced_golden_shovel"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(SwitchableMattock, 0, new ModelResourceLocation(new ResourceLocation(MODID, "enhanced_golden_mattock"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(SwitchablePickaxe, 0, new ModelResourceLocation(new ResourceLocation(MODID, "enhanced_golden_pickaxe"), "inventory"));
    }

}

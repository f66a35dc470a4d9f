/*
 * Loads the mod through reflection and lists each registered item with its language name, creative
 * tab and whether its model JSON is on the classpath. Then, for each tool, it runs play, whose
 * counts come from the world's blocks and spawned EntityItems.
 */
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import BeldeTia.ModCore_SpeedSwitchableTools;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLConstructionEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The start: does the game's and Forge's part, which can't be had here. It loads the mod as Forge
 * does, prints what it registered, then plays one short session with each of its tools on the
 * server side of a small world.
 */
public class Game {
    private static final Properties LANG = new Properties();
    private static final Map<Block, String> NAMES = new HashMap<>();
    private static final Block STONE = new Block(Material.field_151576_e, 1.5F, 0);
    private static final Block BEDROCK = new Block(Material.field_151576_e, -1.0F, -1);

    public static void main(String[] args) throws Exception {
        try (InputStream in = Game.class.getResourceAsStream("/assets/beldetia/lang/en_us.lang")) {
            LANG.load(in);
        }
        for (Field field : Blocks.class.getFields()) {
            NAMES.put((Block) field.get(null), "Blocks." + field.getName());
        }
        NAMES.put(STONE, "stone");
        NAMES.put(BEDROCK, "unbreakable stone");

        Object mod = ModCore_SpeedSwitchableTools.class.newInstance();
        // Every method carrying @Mod.EventHandler is invoked with a construction event, unlike
        // Forge, which passes each handler only events of its parameter's type.
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                method.invoke(mod, new FMLConstructionEvent());
            }
        }
        RegistryEvent.Register<Item> register = new RegistryEvent.Register<>();
        MinecraftForge.EVENT_BUS.post(register);
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());

        IForgeRegistry<Item> items = register.getRegistry();
        for (ResourceLocation name : items.getKeys()) {
            Item item = items.getValue(name);
            ModelResourceLocation model = ModelLoader.getModel(item, 0);
            boolean found = Game.class.getResource("/assets/" + model.namespace + "/models/item/" + model.path + ".json") != null;
            System.out.printf("%s \"%s\" tab %s, model %s %s%n", name, name(item), item.getCreativeTab(), model, found ? "found" : "MISSING");
        }

        play(items.getValue(new ResourceLocation("beldetia", "enhanced_golden_axe")), Blocks.field_150364_r, STONE);
        play(items.getValue(new ResourceLocation("beldetia", "enhanced_golden_shovel")), Blocks.field_150433_aE, Blocks.field_150344_f);
        play(items.getValue(new ResourceLocation("beldetia", "enhanced_golden_pickaxe")), STONE, Blocks.field_150344_f);
        play(items.getValue(new ResourceLocation("beldetia", "enhanced_golden_mattock")), STONE, Blocks.field_150344_f);
    }

    private static String name(Item item) {
        return LANG.getProperty(item.getUnlocalizedName() + ".name");
    }

    /**
     * A sneaking player holds the tool, shift-right-clicks twice, then mines the centre of a cube
     * of blocks the tool digs, with one unbreakable block and one of another material among them.
     */
    private static void play(Item tool, Block digs, Block other) {
        World world = new World(false);
        EntityPlayer player = new EntityPlayer();
        player.setSneaking(true);
        ItemStack stack = new ItemStack(tool, 1, 0);
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        System.out.println();
        System.out.println("== " + name(tool));
        for (int click = 0; click < 2; click++) {
            tool.func_77659_a(world, player, EnumHand.MAIN_HAND);
            System.out.println("shift-right-click: " + LANG.getProperty(((TextComponentTranslation) player.statusMessage).key));
        }
        List<String> tooltip = new ArrayList<>();
        tool.func_77624_a(stack, world, tooltip, null);
        System.out.println("tooltip: " + String.join(" | ", tooltip));

        BlockPos centre = new BlockPos(0, 64, 0);
        List<BlockPos> cube = new ArrayList<>();
        for (int x = -1; x < 2; x++) {
            for (int y = -1; y < 2; y++) {
                for (int z = -1; z < 2; z++) {
                    cube.add(centre.func_177982_a(x, y, z));
                    world.setBlockState(centre.func_177982_a(x, y, z), digs.getStateFromMeta(0));
                }
            }
        }
        world.setBlockState(centre.func_177982_a(1, 1, 1), BEDROCK.getStateFromMeta(0));
        world.setBlockState(centre.func_177982_a(-1, -1, -1), other.getStateFromMeta(0));
        System.out.printf("cube of 27: 25 x %s, 1 x %s, 1 x %s%n", NAMES.get(digs), NAMES.get(BEDROCK), NAMES.get(other));

        IBlockState state = world.func_180495_p(centre);
        System.out.println("break speed on the centre: " + tool.func_150893_a(stack, state));
        world.func_175698_g(centre);
        state.func_177230_c().func_176226_b(world, centre, state, 0);
        tool.func_179218_a(stack, world, state, centre, player);

        int left = 0;
        for (BlockPos pos : cube) {
            left += world.isAirBlock(pos) ? 0 : 1;
        }
        Map<String, Integer> drops = new TreeMap<>();
        for (Entity entity : world.entities) {
            ItemStack drop = ((EntityItem) entity).stack;
            drops.merge(NAMES.get(drop.block), drop.count, Integer::sum);
        }
        System.out.println("sneak-mined the centre: " + left + " blocks left, dropped " + drops + ", tool damage " + stack.meta);
    }
}

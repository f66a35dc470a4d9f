/*
 * Runs each tool, looked up through Loaded, against the stub world and entities, and judges it
 * only by outcomes: the SpeedLevel tag and status message after right-clicks, the float from the
 * break-speed hook, and which cube positions turn to air and which EntityItems spawn after the
 * block-broken hook. mine builds the cube and fills gone, in walk order, with the positions that
 * must clear, and stay with those that must remain. assertDrops then pairs gone's entries with the
 * world's spawned entities by index.
 */
package BeldeTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Each tool as a player uses it: switching the speed level, the break speed at each level, the
 * 3x3x3 area break and the tooltip.
 */
public class ToolsTest {
    private static final String[] TOOLS = {"enhanced_golden_axe", "enhanced_golden_shovel", "enhanced_golden_pickaxe", "enhanced_golden_mattock"};
    /**
     * Speed factor for levels 0 to 4; the tests expect 5.0 times it on the tool's own blocks, e.g.
     * level 3 gives 50.0.
     */
    private static final float[] MULTIPLIER = {1, 2, 5, 10, 20};
    private static final BlockPos CENTRE = new BlockPos(10, 64, -3);

    /** The materials each tool digs, one block of each, and the shovel's and mattock's snow block. */
    private static List<Block> own(String tool) {
        List<Material> materials = new ArrayList<>();
        if (tool.equals("enhanced_golden_axe")) {
            materials.addAll(Arrays.asList(Material.field_151575_d, Material.field_151585_k, Material.field_151582_l));
        }
        // The mattock matches both this branch and the shovel branch, so its list is the pickaxe's
        // three materials followed by the shovel's five.
        if (tool.endsWith("pickaxe") || tool.endsWith("mattock")) {
            materials.addAll(Arrays.asList(Material.field_151573_f, Material.field_151574_g, Material.field_151576_e));
        }
        if (tool.endsWith("shovel") || tool.endsWith("mattock")) {
            materials.addAll(Arrays.asList(Material.field_151578_c, Material.field_151577_b, Material.field_151571_B, Material.field_151597_y, Material.field_151595_p));
        }
        List<Block> blocks = new ArrayList<>();
        for (Material material : materials) {
            // Hardness 1.5 keeps these blocks breakable, and harvest level 2 keeps them below the
            // level-4 block that mine adds and expects to stay.
            blocks.add(new Block(material, 1.5F, 2));
        }
        if (tool.endsWith("shovel") || tool.endsWith("mattock")) {
            blocks.add(Blocks.field_150433_aE);
        }
        return blocks;
    }

    /**
     * Gives a material outside the tool's own list: the pickaxe's third material for the axe, and
     * the axe's first for every other tool.
     */
    private static Block other(String tool) {
        return new Block(tool.equals("enhanced_golden_axe") ? Material.field_151576_e : Material.field_151575_d, 1.5F, 0);
    }

    /**
     * Returns a stack already tagged with SpeedLevel set to level, without any right-clicks; level
     * may be out of range, e.g. 7.
     */
    private static ItemStack stackAt(Item tool, int level) {
        ItemStack stack = new ItemStack(tool, 1, 0);
        stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a("SpeedLevel", level);
        return stack;
    }

    private static <T extends EntityLivingBase> T holding(T holder, ItemStack stack, boolean sneaking) {
        holder.setHeldItem(EnumHand.MAIN_HAND, stack);
        holder.setSneaking(sneaking);
        return holder;
    }

    @Test
    public void sneakingRightClickOnTheServerCyclesTheLevel() {
        for (String path : TOOLS) {
            Item tool = Loaded.item(path);
            ItemStack stack = new ItemStack(tool, 1, 0);
            EntityPlayer player = holding(new EntityPlayer(), stack, true);
            // A fresh stack has no tag and counts as level 0, so five clicks go 1, 2, 3, 4 and
            // back to 0. Each click returns the same stack and a message named for the new level.
            for (int expected : new int[] {1, 2, 3, 4, 0}) {
                ActionResult<ItemStack> result = tool.func_77659_a(new World(false), player, EnumHand.MAIN_HAND);
                assertEquals(path, EnumActionResult.SUCCESS, result.type);
                assertSame(path, stack, result.result);
                assertEquals(path, expected, stack.func_77978_p().func_74762_e("SpeedLevel"));
                assertEquals(path, "item.Switchable.level" + expected, ((TextComponentTranslation) player.statusMessage).key);
            }
            // Level 7 is outside 0 to 4, and one click sets it to 0 rather than 8.
            ItemStack outOfRange = stackAt(tool, 7);
            tool.func_77659_a(new World(false), holding(player, outOfRange, true), EnumHand.MAIN_HAND);
            assertEquals(path, 0, outOfRange.func_77978_p().func_74762_e("SpeedLevel"));
            assertEquals(path, "item.Switchable.level0", ((TextComponentTranslation) player.statusMessage).key);
        }
    }

    @Test
    public void rightClickWithoutSneakingOrOnTheClientFails() {
        for (String path : TOOLS) {
            Item tool = Loaded.item(path);
            for (boolean client : new boolean[] {false, true}) {
                ItemStack stack = new ItemStack(tool, 1, 0);
                // The client flag doubles as sneaking: the server case doesn't sneak and the
                // client case does, so each condition on its own must fail.
                EntityPlayer player = holding(new EntityPlayer(), stack, client);
                ActionResult<ItemStack> result = tool.func_77659_a(new World(client), player, EnumHand.MAIN_HAND);
                assertEquals(path, EnumActionResult.FAIL, result.type);
                assertNull(path, stack.func_77978_p());
                assertNull(path, player.statusMessage);
            }
        }
    }

    @Test
    public void breakSpeedScalesWithTheLevelOnlyOnTheToolsOwnBlocks() {
        for (String path : TOOLS) {
            Item tool = Loaded.item(path);
            for (Block block : own(path)) {
                IBlockState state = block.getStateFromMeta(0);
                for (int level = 0; level < 5; level++) {
                    // E.g. level 2 expects 5.0 * 5 = 25.0 exactly, with a delta of 0.
                    assertEquals(path + " level " + level, 5.0F * MULTIPLIER[level], tool.func_150893_a(stackAt(tool, level), state), 0);
                }
                // An out-of-range level gives 1.0 on these test-made blocks, unlike the named
                // wooden block checked at the end.
                assertEquals(path + " level 7", 1.0F, tool.func_150893_a(stackAt(tool, 7), state), 0);
            }
            assertEquals(path, 1.0F, tool.func_150893_a(stackAt(tool, 4), other(path).getStateFromMeta(0)), 0);
            // Querying the break speed of an untagged stack leaves a tag with SpeedLevel 0, which
            // the next lines check.
            ItemStack fresh = new ItemStack(tool, 1, 0);
            assertEquals(path, 5.0F, tool.func_150893_a(fresh, own(path).get(0).getStateFromMeta(0)), 0);
            assertEquals(path, 0, fresh.func_77978_p().func_74762_e("SpeedLevel"));
        }
        // The axe's parent digs the axe's effective blocks at the material's efficiency.
        Item axe = Loaded.item("enhanced_golden_axe");
        assertEquals(5.0F, axe.func_150893_a(stackAt(axe, 7), Blocks.field_150364_r.getStateFromMeta(0)), 0);
    }

    /**
     * Fills the cube around the centre: one block of each of the tool's materials (metadata 3), then
     * an unbreakable one, one above harvest level 3 and one of another material; mines the centre.
     */
    private static World mine(String path, boolean client, EntityLivingBase holder, boolean sneaking, int fortune, int silk, Map<BlockPos, Block> gone, List<BlockPos> stay) {
        Item tool = Loaded.item(path);
        World world = new World(client);
        List<Block> blocks = own(path);
        Material material = blocks.get(0).func_149688_o(null);
        // The last three additions (unbreakable, harvest level 4 and another material) are placed
        // last, so they fall into stay below.
        blocks.add(new Block(material, -1.0F, 0));
        blocks.add(new Block(material, 1.5F, 4));
        blocks.add(other(path));
        List<BlockPos> around = new ArrayList<>();
        for (int x = -1; x < 2; x++) {
            for (int y = -1; y < 2; y++) {
                for (int z = -1; z < 2; z++) {
                    // Skipping the centre leaves 26 neighbours; the largest list, the mattock's 9
                    // own blocks plus 3, fills only the first 12.
                    if (x != 0 || y != 0 || z != 0) {
                        around.add(CENTRE.func_177982_a(x, y, z));
                    }
                }
            }
        }
        // Nothing in the test breaks the centre, so stay holds it and the tool's hook must leave
        // it in place.
        world.setBlockState(CENTRE, blocks.get(0).getStateFromMeta(3));
        stay.add(CENTRE);
        for (int i = 0; i < blocks.size(); i++) {
            world.setBlockState(around.get(i), blocks.get(i).getStateFromMeta(3));
            // The first size - 3 positions must clear, e.g. 3 for the axe and 9 for the mattock;
            // the last three must remain.
            if (i < blocks.size() - 3) {
                gone.put(around.get(i), blocks.get(i));
            } else {
                stay.add(around.get(i));
            }
        }
        ItemStack stack = new ItemStack(tool, 1, 0);
        // These ids are the enchantments passed as the fortune and silk levels; a level of 0 still
        // adds an entry, which is read back as 0.
        stack.enchantments.put(Enchantment.func_185262_c(35), fortune);
        stack.enchantments.put(Enchantment.func_185262_c(33), silk);
        // The hook must return true only for a sneaking holder on the server; a client world gives
        // false whatever the sneak.
        assertEquals(path, !client && sneaking, tool.func_179218_a(stack, world, world.func_180495_p(CENTRE), CENTRE, holding(holder, stack, sneaking)));
        return world;
    }

    /** Each block gone dropped one stack of itself, in the order the cube was walked. */
    private static void assertDrops(String path, World world, Map<BlockPos, Block> gone, int count, int meta, double offset) {
        // There must be one spawned entity per cleared position, so an extra or missing drop fails
        // before the pairing.
        assertEquals(path, gone.size(), world.entities.size());
        int i = 0;
        for (Map.Entry<BlockPos, Block> block : gone.entrySet()) {
            BlockPos pos = block.getKey();
            // Entities are paired with gone by index, so the tool must break positions in the same
            // nested x, y, z order as the walk in mine.
            EntityItem drop = (EntityItem) world.entities.get(i++);
            assertTrue(path, world.isAirBlock(pos));
            assertEquals(path, Arrays.asList(block.getValue(), pos.func_177958_n() + offset, pos.func_177956_o() + offset, pos.func_177952_p() + offset, count, meta),
                    Arrays.asList(drop.stack.block, drop.x, drop.y, drop.z, drop.stack.count, drop.stack.meta));
        }
    }

    @Test
    public void sneakingBreakOnTheServerClearsTheToolsBlocksAroundTheCentre() {
        for (String path : TOOLS) {
            Map<BlockPos, Block> gone = new LinkedHashMap<>();
            List<BlockPos> stay = new ArrayList<>();
            EntityPlayer player = new EntityPlayer();
            World world = mine(path, false, player, true, 0, 0, gone, stay);
            assertDrops(path, world, gone, 1, 0, 0);
            // Damage of 1 after clearing three to nine blocks means one point for the whole area
            // break, not one per block.
            assertEquals(path, 1, player.func_184614_ca().meta);
            for (BlockPos pos : stay) {
                assertFalse(path, world.isAirBlock(pos));
            }
        }
    }

    @Test
    public void enchantmentsOfTheMainHandShapeTheDrops() {
        for (String path : TOOLS) {
            Map<BlockPos, Block> gone = new LinkedHashMap<>();
            // Fortune 2 gives 1 + 2 = 3 of each block at its integer position.
            assertDrops(path, mine(path, false, new EntityPlayer(), true, 2, 0, gone, new ArrayList<>()), gone, 3, 0, 0);
            gone.clear();
            // With fortune 2 and silk touch both present, the drops still follow fortune, not
            // silk.
            assertDrops(path, mine(path, false, new EntityPlayer(), true, 2, 1, gone, new ArrayList<>()), gone, 3, 0, 0);
            gone.clear();
            // Silk touch gives the block's item, which doesn't carry the state's metadata 3.
            assertDrops(path, mine(path, false, new EntityPlayer(), true, 0, 1, gone, new ArrayList<>()), gone, 1, 0, 0.5);
            gone.clear();
            // A holder that isn't a player gets plain single drops at the integer position, even
            // with silk touch.
            assertDrops(path, mine(path, false, new EntityLivingBase(), true, 0, 1, gone, new ArrayList<>()), gone, 1, 0, 0);
        }
    }

    /** Cancels the first break event posted for its player, as a protected area does. */
    public static class Protection {
        /**
         * Each Protection has its own player, so a handler ignores breaks made by other tests'
         * holders.
         */
        final EntityPlayer player = new EntityPlayer();
        BlockPos kept;

        @SubscribeEvent
        public void onBreak(BlockEvent.BreakEvent event) {
            // kept stays set after the first match, so only one position per Protection is spared.
            if (event.getPlayer() == player && kept == null) {
                kept = event.getPos();
                event.setCanceled(true);
            }
        }
    }

    @Test
    public void aBlockWhoseBreakEventIsCancelledStays() {
        for (String path : TOOLS) {
            Protection protection = new Protection();
            // Never unregistered; earlier handlers stay on the bus but match neither the new
            // player nor, with kept set, any event.
            MinecraftForge.EVENT_BUS.register(protection);
            Map<BlockPos, Block> gone = new LinkedHashMap<>();
            World world = mine(path, false, protection.player, true, 0, 0, gone, new ArrayList<>());
            // Removing kept from gone proves the cancelled position was one the tool tried to
            // clear, and leaves assertDrops expecting one drop fewer.
            assertNotNull(path, gone.remove(protection.kept));
            assertFalse(path, world.isAirBlock(protection.kept));
            assertDrops(path, world, gone, 1, 0, 0);
        }
    }

    @Test
    public void breakWithoutSneakingOrOnTheClientRemovesNothing() {
        for (String path : TOOLS) {
            for (boolean client : new boolean[] {false, true}) {
                List<BlockPos> all = new ArrayList<>();
                Map<BlockPos, Block> gone = new LinkedHashMap<>();
                EntityPlayer player = new EntityPlayer();
                // client also serves as sneaking: the server holder doesn't sneak and the client
                // holder does.
                World world = mine(path, client, player, client, 0, 0, gone, all);
                all.addAll(gone.keySet());
                assertTrue(path, world.entities.isEmpty());
                // A plain server break still costs one point of damage; a client break costs none.
                assertEquals(path, client ? 0 : 1, player.func_184614_ca().meta);
                for (BlockPos pos : all) {
                    assertFalse(path, world.isAirBlock(pos));
                }
            }
        }
    }

    @Test
    public void tooltipShowsTheLevelOnceTheStackHasATag() {
        for (String path : TOOLS) {
            Item tool = Loaded.item(path);
            List<String> fresh = new ArrayList<>(), tagged = new ArrayList<>();
            tool.func_77624_a(new ItemStack(tool, 1, 0), null, fresh, null);
            tool.func_77624_a(stackAt(tool, 3), null, tagged, null);
            List<String> expected = new ArrayList<>(Arrays.asList("BreakSpeed is switchable by shift-right-click to air.", "Shift-breaking to excavate 3*3*3 blocks."));
            if (path.endsWith("mattock")) {
                expected.add("Combined Pickaxe and Shovel");
            }
            assertEquals(path, expected, fresh);
            // The level line comes last and appears only once the stack has a tag; e.g. level 3
            // reads BreakSpeedLevel : 3.
            expected.add("BreakSpeedLevel : 3");
            assertEquals(path, expected, tagged);
        }
    }
}

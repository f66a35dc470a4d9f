/*
 * Gives a pickaxe a five-step speed setting, stored in the stack's NBT under SpeedLevel, and an
 * area break while sneaking. On the server, sneak-using the item (func_77659_a) steps SpeedLevel
 * through 0→1→2→3→4→0 and sends the player a message. func_150893_a reads that level to scale
 * field_77864_a for three materials, and func_77624_a shows the level in the tooltip once a tag
 * exists. func_179218_a runs the normal break first, then clears matching blocks in the 3×3×3 cube
 * around the broken block. The NBT tag is the only state these methods share, and func_150893_a or
 * func_77659_a creates it on first use.
 */
package BeldeTia;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemPickaxe;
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

/**
 * Extends ItemPickaxe, so behaviour not overridden here comes from the vanilla pickaxe, including
 * the value super gives for non-boosted materials.
 */
public class EnhancedGoldenPickaxe extends ItemPickaxe {
    /**
     * The material is SwitchableMaterial from the mod class. The registry path set here must match
     * the inventory model location registered there, or the model lookup will not match.
     */
    protected EnhancedGoldenPickaxe(ToolMaterial material) {
        super(material);
        this.setRegistryName("beldetia","enhanced_golden_pickaxe");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77655_b("Enhanced_Golden_Pickaxe");
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // The block's material is compared by identity with three Material constants; no other
        // property of the block affects the boost.
        Material material = state.func_177230_c().func_149688_o(state);
        NBTTagCompound nbt = stack.func_77978_p();
        // A stack without a tag gets a fresh one holding SpeedLevel 0, so merely asking a new
        // stack for its speed writes NBT onto it.
        if(nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
            nbt.func_74768_a("SpeedLevel", 0);
        }

        // SpeedLevel picks the multiplier on field_77864_a: 0→1, 1→2, 2→5, 3→10, 4→20. For
        // example, if field_77864_a were 5.0, level 3 would return 50.0. Blocks of any other
        // material get super's value at every level.
        if(nbt.func_74762_e("SpeedLevel") == 0){
            return (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? field_77864_a : super.func_150893_a(stack, state));
        }else if(nbt.func_74762_e("SpeedLevel") == 1){
            return (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? 2.0F * field_77864_a : super.func_150893_a(stack, state));
        } else if(nbt.func_74762_e("SpeedLevel") == 2){
            return (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? 5.0F * field_77864_a : super.func_150893_a(stack, state));
        } else if(nbt.func_74762_e("SpeedLevel") == 3){
            return (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? 10.0F * field_77864_a : super.func_150893_a(stack, state));
        }
        else if(nbt.func_74762_e("SpeedLevel") == 4){
            return (material == Material.field_151573_f || material == Material.field_151574_g || material == Material.field_151576_e ? 20.0F * field_77864_a : super.func_150893_a(stack, state));
        }else{
            return super.func_150893_a(stack, state);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
        // Both hint lines are always added. The level line follows only when the stack already has
        // a tag, so a stack never used or mined with shows no level.
        list.add("BreakSpeed is switchable by shift-right-click to air.");
        NBTTagCompound nbt = stack.func_77978_p();
        list.add("Shift-breaking to excavate 3*3*3 blocks.");
        if(nbt != null){
            list.add("BreakSpeedLevel : " + nbt.func_74762_e("SpeedLevel"));
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entityPlayer, EnumHand handIn) {
        ItemStack itemStack = entityPlayer.func_184586_b(handIn);
        // Acts only when field_72995_K is false and the player is sneaking. Otherwise FAIL is
        // returned with the stack untouched, so a plain right-click changes nothing.
        if(!world.field_72995_K && entityPlayer.func_70093_af()){
            NBTTagCompound nbt = itemStack.func_77978_p();
            if(nbt == null) {
                nbt = new NBTTagCompound();
                itemStack.func_77982_d(nbt);
                nbt.func_74768_a("SpeedLevel", 0);
            }
            // Moves the level one step forward and sends the matching level0…level4 translation
            // key, passing true as the second argument. Any value other than 0 to 3 resets to 0,
            // whether it is 4 or a stray 9, so the cycle has period five.
            if(nbt.func_74762_e("SpeedLevel") == 0){
                nbt.func_74768_a("SpeedLevel", 1);
                entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level1") , true);
            }else if(nbt.func_74762_e("SpeedLevel") == 1){
                nbt.func_74768_a("SpeedLevel", 2);
                entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level2"), true);
            }else if(nbt.func_74762_e("SpeedLevel") == 2){
                nbt.func_74768_a("SpeedLevel", 3);
                entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level3"), true);
            }else if(nbt.func_74762_e("SpeedLevel") == 3){
                nbt.func_74768_a("SpeedLevel", 4);
                entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level4"), true);
            }else{
                nbt.func_74768_a("SpeedLevel", 0);
                entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level0"), true);
            }
            // Returns the same stack object, whose tag was edited in place.
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
        }else {
            return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
        }
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLivingBase) {
        // The vanilla break handling runs first and its result is discarded. The value returned
        // below reports only whether the area branch ran.
        super.func_179218_a(stack, world, state, pos, entityLivingBase);
        // When sneaking, also break the surrounding 3x3x3 blocks of matching material
        if(!world.field_72995_K && entityLivingBase.func_70093_af()) {
            // fortune and silk are the levels of the enchantments with ids 35 and 33 on the
            // entity's func_184614_ca stack. Both are read once before the loop, and 0 means the
            // enchantment is absent.
            int fortune = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(35), entityLivingBase.func_184614_ca());
            int silk = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(33), entityLivingBase.func_184614_ca());
            // i, j and k each run over -1, 0 and 1, giving 27 offsets. The centre is skipped, so
            // at most 26 extra blocks go per break.
            for (int i = -1; i < 2; i++) {
                for (int j = -1; j < 2; j++) {
                    for (int k = -1; k < 2; k++) {
                        Block block = world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c();

                        // A neighbour is removed only if all of these hold: its func_176195_g is
                        // not -1; its material is one of the three the speed method boosts; its
                        // harvest level is at most 3, the level given to SwitchableMaterial; and,
                        // for a player, the Forge BreakEvent is not cancelled, since post returns
                        // true on cancellation. Non-player entities skip the event check.
                        if (i == 0 && j == 0 && k == 0) {
                            // the center block is broken normally
                        } else if (block.func_176195_g(world.func_180495_p(pos.func_177982_a(i, j, k)), world, pos.func_177982_a(i, j, k)) == -1) {
                            // unbreakable blocks are skipped
                        } else if ((block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151573_f || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151576_e || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151574_g)
                                && (block.getHarvestLevel(world.func_180495_p(pos.func_177982_a(i, j, k))) <= 3)
                                && !(entityLivingBase instanceof EntityPlayer && MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), (EntityPlayer) entityLivingBase)))) {
                            // When both enchantments are present, fortune wins: the block drops
                            // with the fortune level and is then cleared with func_175698_g. Drops
                            // come first because they read the state again from the world.
                            if (fortune > 0) {
                                world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), fortune);
                                world.func_175698_g(pos.func_177982_a(i, j, k));
                            } else if (fortune < 1 && silk < 1) {
                                world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), 0);
                                world.func_175698_g(pos.func_177982_a(i, j, k));
                            } else {
                                // This branch is reached only with fortune 0 and silk at least 1.
                                // A player whose block allows silk harvest gets the block's own
                                // item; otherwise, and for every non-player, normal level-0 drops
                                // are made.
                                if (entityLivingBase instanceof EntityPlayer) {
                                    if (silk > 0 && block.canSilkHarvest(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), (EntityPlayer) entityLivingBase)) {
                                        // The item is spawned at the centre of the removed block,
                                        // as the block's own item for its state.
                                        EntityItem entityItem = new EntityItem(world, pos.func_177958_n() + i + 0.5, pos.func_177956_o() + j + 0.5, pos.func_177952_p() + k + 0.5,
                                                block.func_185473_a(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k))));
                                        // Spawns the item before clearing the block. For example,
                                        // pos x 10 with i = -1 puts it at x 9.5, the middle of
                                        // that neighbour.
                                        world.func_72838_d(entityItem);
                                        world.func_175698_g(pos.func_177982_a(i, j, k));
                                    } else {
                                        world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), 0);
                                        world.func_175698_g(pos.func_177982_a(i, j, k));
                                    }
                                } else {
                                    world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), 0);
                                    world.func_175698_g(pos.func_177982_a(i, j, k));
                                }
                            }
                        }
                    }
                }
            }
            // Returns true whenever the area branch ran, even if no neighbour matched, and false
            // on the client or when not sneaking.
            return true;
        }else {
            return false;
        }
    }
}

/*
 * Gives a shovel a five-step speed setting, stored in the stack's NBT under SpeedLevel, plus an
 * area break while sneaking. The design is the same as the pickaxe's, but the boosted set here is
 * five materials plus one specific block. Sneak-using the item on the server (func_77659_a) cycles
 * the level and messages the player. func_150893_a turns the level into a multiplier on
 * field_77864_a, and func_77624_a prints the level once a tag exists. func_179218_a, after the
 * normal break, removes qualifying blocks in the surrounding 3×3×3 cube, choosing drops by the
 * enchantments on the held stack.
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
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSpade;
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
 * Extends ItemSpade, so anything not overridden, including speed on non-matching blocks, is
 * vanilla shovel behaviour.
 */
public class EnhancedGoldenShovel extends ItemSpade {
    /**
     * The registry path here has to equal the shovel's model location in the mod class for its
     * inventory model to be found.
     */
    protected EnhancedGoldenShovel(ToolMaterial material) {
        super(material);
        this.setRegistryName("beldetia","enhanced_golden_shovel");
        this.func_77637_a(CreativeTabs.field_78040_i);
        this.func_77655_b("Enhanced_Golden_Shovel");
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Only the block's material and, for one case, the block itself decide whether the boost
        // applies.
        Material material = state.func_177230_c().func_149688_o(state);
        NBTTagCompound nbt = stack.func_77978_p();
        // Creating the tag here means the first speed query on a fresh stack attaches NBT with
        // SpeedLevel 0.
        if(nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
            nbt.func_74768_a("SpeedLevel", 0);
        }

        // A block qualifies if its material is one of five Material constants, or if the block is
        // Blocks.field_150433_aE whatever its material. Qualifying blocks get field_77864_a times
        // 1, 2, 5, 10 or 20 for levels 0 to 4; for example, 5.0 at level 4 gives 100.0. Anything
        // else gets super's value.
        if(nbt.func_74762_e("SpeedLevel") == 0){
            return (material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151571_B || material == Material.field_151597_y || material == Material.field_151595_p || state.func_177230_c() == Blocks.field_150433_aE? field_77864_a : super.func_150893_a(stack, state));
        }else if(nbt.func_74762_e("SpeedLevel") == 1){
            return (material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151571_B || material == Material.field_151597_y || material == Material.field_151595_p || state.func_177230_c() == Blocks.field_150433_aE ? 2.0F * field_77864_a : super.func_150893_a(stack, state));
        } else if(nbt.func_74762_e("SpeedLevel") == 2){
            return (material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151571_B || material == Material.field_151597_y || material == Material.field_151595_p || state.func_177230_c() == Blocks.field_150433_aE ? 5.0F * field_77864_a : super.func_150893_a(stack, state));
        } else if(nbt.func_74762_e("SpeedLevel") == 3){
            return (material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151571_B || material == Material.field_151597_y || material == Material.field_151595_p || state.func_177230_c() == Blocks.field_150433_aE ? 10.0F * field_77864_a : super.func_150893_a(stack, state));
        }
        else if(nbt.func_74762_e("SpeedLevel") == 4){
            return (material == Material.field_151578_c || material == Material.field_151577_b || material == Material.field_151571_B || material == Material.field_151597_y || material == Material.field_151595_p || state.func_177230_c() == Blocks.field_150433_aE ? 20.0F * field_77864_a : super.func_150893_a(stack, state));
        }else{
            return super.func_150893_a(stack, state);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
        // The two usage hints always appear. The level line needs an existing tag, so a brand-new
        // stack shows none.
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
        // Runs only when field_72995_K is false and the player sneaks. Any other use returns FAIL
        // and leaves the stack as it was.
        if(!world.field_72995_K && entityPlayer.func_70093_af()){
            NBTTagCompound nbt = itemStack.func_77978_p();
            if(nbt == null) {
                nbt = new NBTTagCompound();
                itemStack.func_77982_d(nbt);
                nbt.func_74768_a("SpeedLevel", 0);
            }
            // Steps 0→1→2→3→4 and sends the matching translation key. Every other value, 4
            // included, becomes 0 with the level0 key, which keeps the stored level within 0 to 4.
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
            // The tag was changed in place, so the same stack is handed back with SUCCESS.
            return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
        }else {
            return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
        }
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLivingBase) {
        // The normal break happens first regardless. Its return value is ignored, and the result
        // below depends only on the sneaking and side check.
        super.func_179218_a(stack, world, state, pos, entityLivingBase);
        // When sneaking, also break the surrounding 3x3x3 blocks of matching material
        if(!world.field_72995_K && entityLivingBase.func_70093_af()) {
            // Enchantment levels are looked up by ids 35 and 33 on the func_184614_ca stack once
            // per break; 0 means not present.
            int fortune = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(35), entityLivingBase.func_184614_ca());
            int silk = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(33), entityLivingBase.func_184614_ca());
            // Three nested offsets of -1 to 1 cover 27 positions. The skipped centre leaves up to
            // 26 neighbours per break.
            for (int i = -1; i < 2; i++) {
                for (int j = -1; j < 2; j++) {
                    for (int k = -1; k < 2; k++) {
                        Block block = world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c();

                        // A neighbour qualifies when all of these hold: func_176195_g is not -1;
                        // it matches the same five materials or the same block as the speed check;
                        // its harvest level is at most 3; and a player's BreakEvent is not
                        // cancelled. Because of the instanceof test, no event is posted for
                        // non-players.
                        if (i == 0 && j == 0 && k == 0) {
                            // the center block is broken normally
                        } else if (block.func_176195_g(world.func_180495_p(pos.func_177982_a(i, j, k)), world, pos.func_177982_a(i, j, k)) == -1) {
                            // unbreakable blocks are skipped
                        } else if ((block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151578_c
                                || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151577_b
                                || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151571_B
                                || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151597_y
                                || block.func_149688_o(world.func_180495_p(pos.func_177982_a(i, j, k))) == Material.field_151595_p
                                || (world.func_180495_p(pos.func_177982_a(i, j, k))).func_177230_c() == Blocks.field_150433_aE)
                                && (block.getHarvestLevel(world.func_180495_p(pos.func_177982_a(i, j, k))) <= 3)
                                && !(entityLivingBase instanceof EntityPlayer && MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), (EntityPlayer) entityLivingBase)))) {
                            // Fortune takes priority over silk: the drops use the fortune level,
                            // then func_175698_g clears the block. Reversing the order would make
                            // the drop call see the cleared state.
                            if (fortune > 0) {
                                world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), fortune);
                                world.func_175698_g(pos.func_177982_a(i, j, k));
                            } else if (fortune < 1 && silk < 1) {
                                world.func_180495_p(pos.func_177982_a(i, j, k)).func_177230_c().func_176226_b(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), 0);
                                world.func_175698_g(pos.func_177982_a(i, j, k));
                            } else {
                                // Only fortune 0 with silk of at least 1 gets here. The block's
                                // own item is given only to a player whose block passes
                                // canSilkHarvest; everyone else gets level-0 drops.
                                if (entityLivingBase instanceof EntityPlayer) {
                                    if (silk > 0 && block.canSilkHarvest(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k)), (EntityPlayer) entityLivingBase)) {
                                        // The block's item for its state is dropped at the block
                                        // centre, then the block is set to air.
                                        EntityItem entityItem = new EntityItem(world, pos.func_177958_n() + i + 0.5, pos.func_177956_o() + j + 0.5, pos.func_177952_p() + k + 0.5,
                                                block.func_185473_a(world, pos.func_177982_a(i, j, k), world.func_180495_p(pos.func_177982_a(i, j, k))));
                                        // The item is spawned at pos plus the offset plus 0.5 on
                                        // each axis. For example, pos y 64 with j = 1 gives y
                                        // 65.5, the centre of the block above.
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
            // Returns true once the area pass has run, whether or not any neighbour was removed.
            return true;
        }else {
            return false;
        }
    }
}

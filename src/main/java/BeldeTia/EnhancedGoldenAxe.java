/*
 * Defines a tool item whose break speed and area mining depend on an int stored in the stack's
 * compound tag under SpeedLevel. The use handler cycles that value from 0 through 4 and back to 0.
 * The speed method reads the value to scale field_77864_a for three Material constants, and the
 * tooltip displays it. The break handler runs only where field_72995_K is false and the entity
 * passes func_70093_af. It removes matching neighbours in the 3×3×3 cube around the broken block,
 * and picks their drops from the fortune and silk levels.
 */
package BeldeTia;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class EnhancedGoldenAxe extends ItemTool {
	/**
	 * Blocks handed to the ItemTool constructor. It is a hash set, so a block listed twice counts
	 * once, and one static set serves every instance.
	 */
	@SuppressWarnings("deprecation")
		private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150344_f,
				Blocks.field_150342_X, Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_150486_ae,
				Blocks.field_150423_aK, Blocks.field_150428_aP, Blocks.field_150440_ba,
				Blocks.field_150468_ap, Blocks.field_150471_bO, Blocks.field_150452_aw);
	      protected EnhancedGoldenAxe(ToolMaterial material) {
	      super(material, EFFECTIVE_ON);
	      setRegistryName("beldetia","enhanced_golden_axe");
	      func_77637_a(CreativeTabs.field_78040_i);
	      func_77655_b("Enhanced_Golden_Axe");
	      // Both fields are assigned after super returns, so these values replace whatever the
	      // parent constructor stored in them.
	      field_77865_bY = 8.0F;
	      this.field_185065_c = -3.0F;
	        }
	      
	    //switchable BreakSpeed
	    @Override
	    public float func_150893_a(ItemStack stack, IBlockState state){
	        Material material = state.func_177230_c().func_149688_o(state);
	        NBTTagCompound nbt = stack.func_77978_p();
	  		// A stack without a tag gets a fresh one holding SpeedLevel 0, so the reads below
	  		// always have a compound. Asking for a speed can therefore add a tag to the stack.
	  		if(nbt == null) {
	  			nbt = new NBTTagCompound();
	  			stack.func_77982_d(nbt);
	  			nbt.func_74768_a("SpeedLevel", 0);
	  		}
	            // Every level uses the same test: a block of any of the three listed materials
	            // gets field_77864_a times 1, 2, 5, 10 or 20 for levels 0 to 4, and anything else
	            // gets the parent's value. For example, if field_77864_a is 4.0, level 2 returns
	            // 20.0 and level 4 returns 80.0.
	            if (nbt.func_74762_e("SpeedLevel") == 0) {
	                return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l? super.func_150893_a(stack, state) : this.field_77864_a;
	            }
	            else if (nbt.func_74762_e("SpeedLevel") == 1) {
	                return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l? super.func_150893_a(stack, state) : this.field_77864_a * 2f ;
	            }
	            else if (nbt.func_74762_e("SpeedLevel") == 2) {
	                return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l? super.func_150893_a(stack, state) : this.field_77864_a * 5f ;
	            }
	            else if (nbt.func_74762_e("SpeedLevel") == 3) {
	                return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l? super.func_150893_a(stack, state) : this.field_77864_a * 10f ;
	            }
	            else if (nbt.func_74762_e("SpeedLevel") == 4) {
	                return material != Material.field_151575_d && material != Material.field_151585_k && material != Material.field_151582_l? super.func_150893_a(stack, state) : this.field_77864_a * 20f ;
	            }
	            else{
	            	// The use handler only ever writes 0 to 4, but a tag can still hold another
	            	// value. Such a value gets the parent's speed for every material, with no
	            	// multiplier.
	            	return super.func_150893_a(stack, state);
	            }
	    }
	    @Override	   
	    public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String> list, ITooltipFlag flagIn) {
	  		  list.add("BreakSpeed is switchable by shift-right-click to air.");
	  		  // The tag is read without being created, so a stack never used or mined with shows
	  		  // only the two fixed lines and no level.
	  		  NBTTagCompound nbt = stack.func_77978_p();
	  		  list.add("Shift-breaking to excavate 3*3*3 blocks.");
	  		  if(nbt != null){
	  		  list.add("BreakSpeedLevel : "+ nbt.func_74762_e("SpeedLevel"));
	  		  }
	  	  }
	    @Override
	  	  public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entityPlayer, EnumHand handIn) {
	  		  ItemStack itemStack = entityPlayer.func_184586_b(handIn);
	  		  // The level changes only when field_72995_K is false and the player passes
	  		  // func_70093_af. Every other case returns FAIL and leaves the tag as it was.
	  		  if (!world.field_72995_K) {
	  			  if(entityPlayer.func_70093_af()){
	  					NBTTagCompound nbt = itemStack.func_77978_p();
	  						if(nbt == null) {
	  							nbt = new NBTTagCompound();
	  							itemStack.func_77982_d(nbt);
	  							nbt.func_74768_a("SpeedLevel", 0);
	  						}
	  					// Each use advances one step: 0 to 1, 1 to 2, 2 to 3, 3 to 4, and 4 or any
	  					// unexpected value back to 0. Each step passes its own translation key to
	  					// func_146105_b with true. A fresh stack first gets 0 stored above, then
	  					// becomes 1 with the level1 key.
	  					if(nbt.func_74762_e("SpeedLevel") == 0){
	  						nbt.func_74768_a("SpeedLevel", 1);
	  						entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level1"), true);
	  					}
	  					else if(nbt.func_74762_e("SpeedLevel") == 1){
	  						nbt.func_74768_a("SpeedLevel", 2);
	  						entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level2"), true);
	  					}
	  					else if(nbt.func_74762_e("SpeedLevel") == 2){
	  						nbt.func_74768_a("SpeedLevel", 3);
	  						entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level3"), true);
	  					}
	                 else if (nbt.func_74762_e("SpeedLevel") == 3) {
	                	nbt.func_74768_a("SpeedLevel", 4);
	                    entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level4"), true);
	     		      }
	                 else {
	      	        	nbt.func_74768_a("SpeedLevel", 0);
	      	              entityPlayer.func_146105_b(new TextComponentTranslation("item.Switchable.level0"), true);
	      	      }
	      	      	return ActionResult.newResult(EnumActionResult.SUCCESS, itemStack);
	         }
	  			  else{
	  				return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
	  			  }
	              }
	  		return ActionResult.newResult(EnumActionResult.FAIL, itemStack);
	  	    }
	    @Override
	  	  public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLivingBase) {
	  	     // The parent's handling runs first on every call, whatever the side or the
	  	     // func_70093_af result, so the centre break is processed before any area logic.
	  	     super.func_179218_a(stack, world, state, pos, entityLivingBase);
	  	     if (!world.field_72995_K) {
	  	    	 if(entityLivingBase.func_70093_af()){
	  	      // Both levels come from the stack that func_184614_ca returns on the entity, not
	  	      // from the stack argument, so the drops follow whatever that stack carries.
	  	      int fortune = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(35), entityLivingBase.func_184614_ca());
	  	      int silk = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(33), entityLivingBase.func_184614_ca());
	  	      // p, q and r each take -1, 0 and 1, giving 27 offsets around pos. With the centre
	  	      // skipped, at most 26 neighbours are removed per break.
	  	      for (int p = -1; p < 2; p++) {
	  	        for (int q = -1; q < 2; q++) {
	  	          for (int r = -1; r < 2; r++) {
	  	        	Block blockthis = world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c();
	  	            if (p == 0 && q == 0 && r ==0) {
	  	            	// the centre block is broken by the normal mining
                 }
	  	            else if(blockthis.func_176195_g(world.func_180495_p(pos.func_177982_a(p, q, r)), world, pos.func_177982_a(p, q, r)) != -1.0f){
	  	            		// Only wood, plant and vine-like materials with harvest level 3 or
	  	            		// lower are broken, and none whose break event a handler cancels for
	  	            		// the player; others around the centre stay.
	  	            		if ((blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151575_d || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151585_k || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151582_l) && blockthis.getHarvestLevel(world.func_180495_p(pos.func_177982_a(p, q, r))) <= 3 && !(entityLivingBase instanceof EntityPlayer && MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), (EntityPlayer) entityLivingBase))) ) {
	  	                  // Fortune takes priority over silk: with fortune 2 and silk 1 this
	  	                  // branch runs and passes 2 to func_176226_b. In every branch the drop
	  	                  // call comes before func_175698_g, because both read the state from the
	  	                  // world at that position, and that state differs once the block is gone.
	  	                  if (fortune > 0){
	  	                	  world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c().func_176226_b(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), fortune);
	  	                	  world.func_175698_g(pos.func_177982_a(p, q, r));
	  	                  } 
	  	                  else if(fortune < 1 && silk < 1){
	  	                	  world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c().func_176226_b(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), 0);
	  	                	  world.func_175698_g(pos.func_177982_a(p, q, r));
	  	                  }
	  	                  else if(entityLivingBase instanceof EntityPlayer){
	  	                	  if(silk > 0 && blockthis.canSilkHarvest(world,pos.func_177982_a(p, q, r),world.func_180495_p(pos.func_177982_a(p, q, r)), (EntityPlayer) entityLivingBase)){
	  	                		// The silk-touch drop is spawned at the block's centre, as the
	  	                		// block's item for its state so variants keep their type.
	  	                		EntityItem entityItem = new EntityItem(world, pos.func_177958_n()+p+ 0.5D, pos.func_177956_o()+ q+ 0.5D, pos.func_177952_p()+ r+ 0.5D, blockthis.func_185473_a(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r))));
	  	  	                    world.func_72838_d(entityItem);
	  	  	                    world.func_175698_g(pos.func_177982_a(p, q, r));
	  	                	  }
	  	                	  else{
	  	                	  // Silk is present but canSilkHarvest refused, so the block drops as
	  	                	  // if the tool had no enchantment.
	  	                	  world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c().func_176226_b(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), 0);
	  	                	  world.func_175698_g(pos.func_177982_a(p, q, r));
	  	                	  }
	  	                  }
	  	                
	  	                else{
	  	              	  world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c().func_176226_b(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), 0);
	  	            	  world.func_175698_g(pos.func_177982_a(p, q, r));
	  	                  }
	  	            }
	  	              }
	  	          }
	  	        }
	  	      }
	  	      // True is returned only for sneaking breaks on the server; the tool wears only
	  	      // for the centre, through the parent's break above, either way.
	  	      return true;
	  	    	 }
	  	    	 else{
	  				 return false;
	  	    	 }
	  	     }
	  	    // When field_72995_K is true, only the parent's handling has run and the result is
	  	    // false.
	  	    return false;
	  	
	    }
	      
}

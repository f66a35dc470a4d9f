/*
 * Defines an ItemPickaxe subclass that keeps an int under SpeedLevel in the stack's compound tag.
 * Shift-use cycles that level 0 to 4, and break speed is scaled by it for one group of materials.
 * A sneaking break on the side where field_72995_K is false also clears matching blocks in the
 * 3×3×3 cube around it. The group is eight Material constants plus the single block
 * Blocks.field_150433_aE. The speed boost and the excavation filter test the same group, so
 * boosted blocks are the ones dug out, apart from the harvest-level and func_176195_g checks. The
 * tooltip reports the current level.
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
import net.minecraft.item.Item;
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

public class EnhancedGoldenMattock extends ItemPickaxe{
	      /**
	       * Only the material goes to ItemPickaxe, and no inherited field is reassigned
	       * afterwards.
	       */
	      protected EnhancedGoldenMattock(ToolMaterial material) {
	      super(material);
	      setRegistryName("beldetia","enhanced_golden_mattock");
	      func_77637_a(CreativeTabs.field_78040_i);
	      func_77655_b("Enhanced_Golden_Mattock");
	        }
	      
	      @Override
	      public float func_150893_a(ItemStack stack, IBlockState state){
	          Material material = state.func_177230_c().func_149688_o(state);
	          NBTTagCompound nbt = stack.func_77978_p();
	    		// A missing tag is created with SpeedLevel 0 before reading, so every branch below
	    		// has a compound; calling this on an untagged stack leaves a tag on it.
	    		if(nbt == null) {
	    			nbt = new NBTTagCompound();
	    			stack.func_77982_d(nbt);
	    			nbt.func_74768_a("SpeedLevel", 0);
	    		}
	              // Blocks.field_150433_aE is matched by block identity rather than by material.
	              // For any member of the group, levels 0 to 4 multiply field_77864_a by 1, 2, 5,
	              // 10 and 20. With field_77864_a at 6.0, level 3 returns 60.0. Blocks outside the
	              // group always get the parent's speed.
	              if (nbt.func_74762_e("SpeedLevel") == 0) {
	              return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e 
	            		  && material != Material.field_151578_c && material != Material.field_151577_b && material != Material.field_151571_B 
	            		  && material != Material.field_151597_y && material != Material.field_151595_p && state.func_177230_c() != Blocks.field_150433_aE? super.func_150893_a(stack, state) : this.field_77864_a;
	              }
	              else if (nbt.func_74762_e("SpeedLevel") == 1) {
		            	  return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e 
			            		  && material != Material.field_151578_c && material != Material.field_151577_b && material != Material.field_151571_B 
			            		  && material != Material.field_151597_y && material != Material.field_151595_p && state.func_177230_c() != Blocks.field_150433_aE? super.func_150893_a(stack, state) : this.field_77864_a * 2f ;
	              }
	              else if (nbt.func_74762_e("SpeedLevel") == 2) {
		            	  return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e 
			            		  && material != Material.field_151578_c && material != Material.field_151577_b && material != Material.field_151571_B 
			            		  && material != Material.field_151597_y && material != Material.field_151595_p && state.func_177230_c() != Blocks.field_150433_aE? super.func_150893_a(stack, state) : this.field_77864_a * 5f ;
	              }
	              else if (nbt.func_74762_e("SpeedLevel") == 3) {
		            	  return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e 
			            		  && material != Material.field_151578_c && material != Material.field_151577_b && material != Material.field_151571_B 
			            		  && material != Material.field_151597_y && material != Material.field_151595_p && state.func_177230_c() != Blocks.field_150433_aE? super.func_150893_a(stack, state) : this.field_77864_a * 10f ;
	              }
	              else if (nbt.func_74762_e("SpeedLevel") == 4) {
		            	  return material != Material.field_151573_f && material != Material.field_151574_g && material != Material.field_151576_e 
			            		  && material != Material.field_151578_c && material != Material.field_151577_b && material != Material.field_151571_B 
			            		  && material != Material.field_151597_y && material != Material.field_151595_p && state.func_177230_c() != Blocks.field_150433_aE? super.func_150893_a(stack, state) : this.field_77864_a * 20f ;
	              }
	              else{
	              	// A stored value outside 0 to 4 disables the multiplier entirely, returning
	              	// the parent's speed even for blocks in the group.
	              	return super.func_150893_a(stack, state);
	              }
	      }
	      @Override	   
	      public void func_77624_a(ItemStack stack,@Nullable World worldIn,List<String> list, ITooltipFlag flagIn) {
	    		  list.add("BreakSpeed is switchable by shift-right-click to air.");
	    		  // Fetched without creating a tag, so the level line appears only once some
	    		  // method has attached one.
	    		  NBTTagCompound nbt = stack.func_77978_p();
	    		  list.add("Shift-breaking to excavate 3*3*3 blocks.");
	    		  list.add("Combined Pickaxe and Shovel");
	    		  if(nbt != null){
	    		  list.add("BreakSpeedLevel : "+ nbt.func_74762_e("SpeedLevel"));
	    		  }
	    	  }
	     @Override
	    	  public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entityPlayer, EnumHand handIn) {
	    		  ItemStack itemStack = entityPlayer.func_184586_b(handIn);
	    		  // Outside the branch where field_72995_K is false and func_70093_af passes, the
	    		  // result is FAIL and the stored level is unchanged.
	    		  if (!world.field_72995_K) {
	    			  if(entityPlayer.func_70093_af()){
	    					NBTTagCompound nbt = itemStack.func_77978_p();
	    						if(nbt == null) {
	    							nbt = new NBTTagCompound();
	    							itemStack.func_77982_d(nbt);
	    							nbt.func_74768_a("SpeedLevel", 0);
	    						}
	    					// The level advances by one up to 4, and any other stored value resets
	    					// to 0, so a corrupted value recovers on the next use. Each step sends
	    					// its own item.Switchable key to func_146105_b.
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
	        	      	// SUCCESS is returned only after a level change; both FAIL paths leave the
	        	      	// tag untouched.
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
	    	     // The parent runs for every call before the side and func_70093_af checks, so the
	    	     // centre block always goes through normal handling.
	    	     super.func_179218_a(stack, world, state, pos, entityLivingBase);
	    	     if (!world.field_72995_K) {
	    	    	 if(entityLivingBase.func_70093_af()){
	    		      // The levels are read from the stack that func_184614_ca gives on the entity
	    		      // rather than from the stack parameter.
	    		      int fortune = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(35), entityLivingBase.func_184614_ca());
	    		      int silk = EnchantmentHelper.func_77506_a(Enchantment.func_185262_c(33), entityLivingBase.func_184614_ca());
	    		      // The nested loops cover offsets -1 to 1 on each axis, which is 27 cells
	    		      // with the centre skipped, so at most 26 neighbours per break.
	    		      for (int p = -1; p < 2; p++) {
	    		        for (int q = -1; q < 2; q++) {
	    		          for (int r = -1; r < 2; r++) {
	    		        	Block blockthis = world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c();
	    		            if (p == 0 && q == 0 && r ==0) {
	    		            	// the centre block is broken by the normal mining
	                    }
	    		            else if(blockthis.func_176195_g(world.func_180495_p(pos.func_177982_a(p, q, r)), world, pos.func_177982_a(p, q, r)) != -1.0f){
	    		            	// The cell must be in the same group that the speed method boosts,
	    		            	// have a harvest level of 3 or less, and, for a player, have its
	    		            	// posted BreakEvent not cancelled; otherwise it stays.
	    		            	if ((blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151578_c || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151577_b || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151571_B || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151597_y || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151595_p || world.func_180495_p(pos.func_177982_a(p, q, r)).func_177230_c() == Blocks.field_150433_aE || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151573_f || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151576_e || blockthis.func_149688_o(world.func_180495_p(pos.func_177982_a(p, q, r))) == Material.field_151574_g) && blockthis.getHarvestLevel(world.func_180495_p(pos.func_177982_a(p, q, r))) <= 3 && !(entityLivingBase instanceof EntityPlayer && MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r)), (EntityPlayer) entityLivingBase))) ) {
	    		                  // Any fortune level takes this branch even when silk is also
	    		                  // present: fortune 3 with silk 1 passes 3 to func_176226_b. The
	    		                  // drop is computed before func_175698_g clears the cell, since
	    		                  // the state is read back from the world.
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
	    		                		// The silk-touch drop is the block's item for its state and
	    		                		// spawns at the neighbour's centre.
	    		                		EntityItem entityItem = new EntityItem(world, pos.func_177958_n()+p+ 0.5D, pos.func_177956_o()+ q+ 0.5D, pos.func_177952_p()+ r+ 0.5D, blockthis.func_185473_a(world, pos.func_177982_a(p, q, r), world.func_180495_p(pos.func_177982_a(p, q, r))));
	    		  	    		        world.func_72838_d(entityItem);
	    		  	    		        world.func_175698_g(pos.func_177982_a(p, q, r));
	    		                	  }
	    		                	  else{
	    		                	  // canSilkHarvest returned false, so the block drops normally
	    		                	  // with 0.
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
	    		      // Durability is reduced only for the centre, by the parent's break above.
	    		      return true;
	    	    	 }
		    		 else{
	    				 // A break without func_70093_af, on the side where field_72995_K is
	    				 // false, excavates nothing and returns false.
	    				 return false;
		    		 }
	    	     }
	    	    // With field_72995_K true, only the parent's handling has happened and false is
	    	    // returned.
	    	    return false;
	    }
}

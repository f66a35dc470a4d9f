package net.minecraft.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's item, with Forge's registry name: the names and settings the mod gives
 * its items, and plain defaults for the four methods its tools override.
 */
public class Item {
    private ResourceLocation registryName;
    private CreativeTabs tab;
    private String unlocalizedName;
    int maxDamage;

    /**
     * A name set twice is simply replaced here, unlike Forge, which throws once a registry name is
     * set.
     */
    public final Item setRegistryName(String modID, String name) {
        registryName = new ResourceLocation(modID, name);
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return tab;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "item." + unlocalizedName;
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) {
        return 1.0F;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        return false;
    }

    /**
     * What Forge's EnumHelper makes: harvest level, uses, efficiency, damage, enchantability, and
     * the item that repairs a tool of it.
     */
    public static class ToolMaterial {
        final String name;
        final int harvestLevel;
        final int maxUses;
        final float efficiency;
        final float damage;
        final int enchantability;
        ItemStack repairItem;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        /**
         * Setting it again replaces the stack here, whereas Minecraft throws if a repair item is
         * already set.
         */
        public ToolMaterial setRepairItem(ItemStack stack) {
            repairItem = stack;
            return this;
        }
    }
}

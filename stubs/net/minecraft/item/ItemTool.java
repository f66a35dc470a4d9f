package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's tool: efficiency, uses and damage come from its material; it digs the
 * blocks of its effective set at its efficiency, all others at 1.0, and wears by one use for each
 * block with any hardness that it mines on the server.
 */
public class ItemTool extends Item {
    private final Item.ToolMaterial material;
    private final Set<Block> effectiveBlocks;
    protected float field_77864_a;
    protected float field_77865_bY;
    protected float field_185065_c;

    protected ItemTool(Item.ToolMaterial material, Set<Block> effectiveBlocks) {
        this.material = material;
        this.effectiveBlocks = effectiveBlocks;
        field_77864_a = material.efficiency;
        field_77865_bY = material.damage;
        func_77656_e(material.maxUses);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // Unlike Forge, tool classes are not consulted; only the effective set counts.
        return effectiveBlocks.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        if (!world.field_72995_K && state.func_177230_c().func_176195_g(state, world, pos) != 0.0F) {
            stack.func_77972_a(1, entityLiving);
        }
        return true;
    }

    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return material.repairItem != null && material.repairItem.item == repair.item;
    }
}

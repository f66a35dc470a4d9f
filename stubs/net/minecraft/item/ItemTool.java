package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

/**
 * Stand-in for Minecraft's tool: efficiency, uses and damage come from its material; it digs the
 * blocks of its effective set at its efficiency, all others at 1.0.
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
        return effectiveBlocks.contains(state.func_177230_c()) ? field_77864_a : 1.0F;
    }

    public boolean getIsRepairable(ItemStack toRepair, ItemStack repair) {
        return material.repairItem != null && material.repairItem.item == repair.item;
    }
}

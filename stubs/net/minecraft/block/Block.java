package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Stand-in for Minecraft's block: a material, a hardness (-1 for unbreakable) and a harvest level
 * (-1 for none). Every block here is a plain full cube, so silk touch can take it; its item is itself
 * at metadata 0, and it drops one of those, one more per fortune level.
 */
public class Block {
    private final Material material;
    private final float hardness;
    private final int harvestLevel;

    public Block(Material material, float hardness, int harvestLevel) {
        this.material = material;
        this.hardness = hardness;
        this.harvestLevel = harvestLevel;
    }

    public IBlockState getStateFromMeta(int meta) {
        return new IBlockState(this, meta);
    }

    public Material func_149688_o(IBlockState state) {
        return material;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return hardness;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return true;
    }

    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(this, 1, 0);
    }

    /**
     * Drops sit exactly on the corner, one more per fortune level; Minecraft scatters drops, and a
     * plain block ignores fortune.
     */
    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(this, 1 + fortune, 0)));
    }
}

package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Stand-in for Minecraft's blocks: the twelve that the tools name. The axe's are wooden, the snow
 * block has a material of its own.
 */
public class Blocks {
    public static final Block field_150344_f = wooden();
    public static final Block field_150342_X = wooden();
    public static final Block field_150364_r = wooden();
    public static final Block field_150363_s = wooden();
    public static final Block field_150486_ae = wooden();
    public static final Block field_150423_aK = wooden();
    public static final Block field_150428_aP = wooden();
    public static final Block field_150440_ba = wooden();
    public static final Block field_150468_ap = wooden();
    public static final Block field_150471_bO = wooden();
    public static final Block field_150452_aw = wooden();
    public static final Block field_150433_aE = new Block(new Material(), 0.2F, 0);

    private static Block wooden() {
        return new Block(Material.field_151575_d, 2.0F, 0);
    }
}

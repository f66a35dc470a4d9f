/*
 * Materials here carry no properties, unlike Minecraft's, which record solidity and tool need.
 */
package net.minecraft.block.material;

/**
 * Stand-in for Minecraft's block materials: the eleven that the tools name.
 */
public class Material {
    public static final Material field_151577_b = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151574_g = new Material();
    public static final Material field_151585_k = new Material();
    public static final Material field_151582_l = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151597_y = new Material();
    public static final Material field_151571_B = new Material();
}

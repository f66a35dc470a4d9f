package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for Minecraft's enchantment helper.
 */
public class EnchantmentHelper {
    /**
     * Reads this stack's enchantment map rather than Minecraft's NBT enchantment list.
     */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }
}

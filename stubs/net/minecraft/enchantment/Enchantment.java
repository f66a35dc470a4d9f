package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's enchantment: one instance per id.
 */
public class Enchantment {
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();

    /**
     * Any id yields an enchantment here; Minecraft gives null for an unknown one.
     */
    public static Enchantment func_185262_c(int id) {
        return BY_ID.computeIfAbsent(id, k -> new Enchantment());
    }
}

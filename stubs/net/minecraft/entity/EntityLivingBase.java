package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

/**
 * Stand-in for Minecraft's living entity: whether it sneaks, and what it holds in each hand.
 */
public class EntityLivingBase extends Entity {
    private final Map<EnumHand, ItemStack> held = new EnumMap<>(EnumHand.class);
    private boolean sneaking;

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void setHeldItem(EnumHand hand, ItemStack stack) {
        held.put(hand, stack);
    }

    /**
     * An empty hand gives null here, unlike Minecraft, which gives the empty stack.
     */
    public ItemStack func_184586_b(EnumHand hand) {
        return held.get(hand);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }
}

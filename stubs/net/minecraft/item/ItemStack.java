package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Stand-in for Minecraft's item stack: an item or a block, a count and metadata (a tool's damage),
 * a tag and enchantment levels.
 */
public final class ItemStack {
    public final Item item;
    public final Block block;
    public int count;
    public int meta;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private NBTTagCompound tag;

    public ItemStack(Item item, int count, int meta) {
        this(item, null, count, meta);
    }

    public ItemStack(Block block, int count, int meta) {
        this(null, block, count, meta);
    }

    private ItemStack(Item item, Block block, int count, int meta) {
        this.item = item;
        this.block = block;
        this.count = count;
        this.meta = meta;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** Wears the stack by the given uses; past its item's maximum damage it breaks and is empty. */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike Minecraft: no Unbreaking, no undamageable check, and breaking empties the whole
        // stack.
        meta += amount;
        if (meta > item.maxDamage) {
            count = 0;
        }
    }
}

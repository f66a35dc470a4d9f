package net.minecraft.item;

import java.util.Collections;

/**
 * Stand-in for Minecraft's pickaxe: a tool with no effective blocks of its own here.
 */
public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        // Empty, unlike Minecraft's pickaxe set.
        super(material, Collections.emptySet());
    }
}

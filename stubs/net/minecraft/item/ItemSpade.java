package net.minecraft.item;

import java.util.Collections;

/**
 * Stand-in for Minecraft's shovel: a tool with no effective blocks of its own here.
 */
public class ItemSpade extends ItemTool {
    protected ItemSpade(Item.ToolMaterial material) {
        // Empty, unlike Minecraft's shovel set.
        super(material, Collections.emptySet());
    }
}

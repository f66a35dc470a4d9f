package net.minecraft.creativetab;

/**
 * Stand-in for Minecraft's creative tabs: the two that the mod puts its items on.
 */
public class CreativeTabs {
    public static final CreativeTabs field_78035_l = new CreativeTabs("materials");
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");

    private final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}

package net.minecraft.util.text;

/**
 * Stand-in for Minecraft's chat text.
 */
public interface ITextComponent {
}

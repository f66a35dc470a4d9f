package net.minecraft.client.util;

/**
 * Stand-in for Minecraft's tooltip flag.
 */
public interface ITooltipFlag {
}

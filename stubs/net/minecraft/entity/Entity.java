package net.minecraft.entity;

/**
 * Stand-in for Minecraft's entity: what a world can spawn.
 */
public class Entity {
}

package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge's event handed to a mod when it is constructed.
 */
public class FMLConstructionEvent {
}

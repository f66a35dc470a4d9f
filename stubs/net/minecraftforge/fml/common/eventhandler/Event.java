package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge's event base.
 */
public class Event {
}

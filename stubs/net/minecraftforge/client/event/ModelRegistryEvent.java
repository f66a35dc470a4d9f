package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge's event that asks the client's mods to bind their models.
 */
public class ModelRegistryEvent extends Event {
}

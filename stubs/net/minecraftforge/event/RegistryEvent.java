package net.minecraftforge.event;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Stand-in for Forge's registry events: Register hands the mods the registry to fill.
 */
public class RegistryEvent extends Event {
    public static class Register<T extends Item> extends RegistryEvent {
        /**
         * Fresh per event, unlike Forge's.
         */
        private final IForgeRegistry<T> registry = new IForgeRegistry<>();

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}

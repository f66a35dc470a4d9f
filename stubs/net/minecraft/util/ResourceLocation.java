package net.minecraft.util;

import java.util.Objects;

/**
 * Stand-in for Minecraft's resource location: a namespace and a path, written "namespace:path".
 */
public class ResourceLocation {
    public final String namespace;
    public final String path;

    /**
     * Keeps both parts' case as given; Minecraft lowercases them.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}

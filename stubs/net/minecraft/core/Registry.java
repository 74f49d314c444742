// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();
    private final Map<T, Identifier> keys = new HashMap<>();

    public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) {
        registry.values.put(key.location(), value);
        registry.keys.put(value, key.location());
        return value;
    }

    /**
     * Gives null for an unknown id, while Minecraft's item registry falls back to air.
     */
    public T getValue(Identifier id) {
        return values.get(id);
    }

    public Identifier getKey(T value) {
        return keys.get(value);
    }
}

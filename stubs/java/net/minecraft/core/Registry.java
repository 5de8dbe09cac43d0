// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new HashMap<>();

    public Registry(String name) { key = new ResourceKey<>(Identifier.parse("root"), Identifier.parse(name)); }

    public ResourceKey<Registry<T>> key() { return key; }

    /**
     * A repeated id silently overwrites here; Minecraft's registry rejects duplicate ids and
     * refuses writes once frozen.
     */
    public T register(Identifier id, T value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public Optional<Reference<T>> get(Identifier id) { return Optional.ofNullable(id == null ? null : byId.get(id)).map(Reference::new); }

    public Identifier getKey(T value) { return byValue.get(value); }

    public boolean containsKey(Identifier id) { return byId.containsKey(id); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    public record Reference<T>(T value) {}
}

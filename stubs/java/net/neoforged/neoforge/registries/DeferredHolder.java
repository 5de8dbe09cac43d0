// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;
import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    final Identifier id;
    T value;

    DeferredHolder(Identifier id) { this.id = id; }

    /**
     * Reads the field; NeoForge resolves via registry.
     */
    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id); }
}

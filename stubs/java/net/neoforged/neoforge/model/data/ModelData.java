// Stand-in for NeoForge's ModelData.
package net.neoforged.neoforge.model.data;

import java.util.*;

public record ModelData(Map<ModelProperty<?>, Object> values) {
    public static final ModelData EMPTY = builder().build();

    public static Builder builder() { return new Builder(); }

    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> property) { return (T) values.get(property); }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> values = new HashMap<>();

        public <T> Builder with(ModelProperty<T> property, T value) { values.put(property, value); return this; }

        public ModelData build() { return new ModelData(values); }
    }
}

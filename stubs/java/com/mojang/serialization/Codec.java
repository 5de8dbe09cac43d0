// Stand-in for Mojang's Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.Function;

/**
 * Unlike Mojang's, this maps Gson JSON directly, without DynamicOps or DataResult.
 */
public record Codec<A>(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
    public static final Codec<String> STRING = new Codec<>(JsonElement::getAsString, JsonPrimitive::new);

    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return new Codec<>(json -> to.apply(decode(json)), value -> encode(from.apply(value)));
    }

    public A decode(JsonElement json) { return decoder.apply(json); }

    public JsonElement encode(A value) { return encoder.apply(value); }
}

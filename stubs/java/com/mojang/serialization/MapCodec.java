// Stand-in for Mojang's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import java.util.function.Supplier;

public record MapCodec<A>(Supplier<A> unit) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }

    public A decode(JsonObject json) { return unit.get(); }
}

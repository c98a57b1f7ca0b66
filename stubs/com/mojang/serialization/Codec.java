// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * No DynamicOps or DataResult here, unlike DataFixerUpper.
 */
public record Codec<A>(Function<Object, A> decode, Function<A, Object> encode) {
    public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return new Codec<>(decode.andThen(to), from.andThen(encode));
    }
}

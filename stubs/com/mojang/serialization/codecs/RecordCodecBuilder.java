// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    private void write(O value, JsonObject o) { codec.write().accept(getter.apply(value), o); }

    /**
     * Groups of one or two fields only; DataFixerUpper's Instance goes up to sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(a); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public MapCodec<O> apply(Instance<O> instance, Function<A, O> function) {
            return new MapCodec<>(o -> a.codec.read().apply(o).map(function), a::write);
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> function) {
            return new MapCodec<>(o -> a.codec.read().apply(o).flatMap(x -> b.codec.read().apply(o).map(y -> function.apply(x, y))),
                    (v, o) -> { a.write(v, o); b.write(v, o); });
        }
    }
}

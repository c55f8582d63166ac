// Stand-in for DataFixerUpper's Codec, over Gson's JsonElement only.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

public record Codec<A>(Function<JsonElement, DataResult<A>> read, Function<A, JsonElement> write) {
    public static final Codec<Integer> INT = new Codec<>(j -> j instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsInt())
            : DataResult.error(() -> "Not a number: " + j), JsonPrimitive::new);
    public static final Codec<String> STRING = new Codec<>(j -> j instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString())
            : DataResult.error(() -> "Not a string: " + j), JsonPrimitive::new);

    public DataResult<A> parse(JsonOps ops, JsonElement input) { return read.apply(input); }
    /**
     * Always succeeds here; DataFixerUpper encoders can return an error.
     */
    public DataResult<JsonElement> encodeStart(JsonOps ops, A value) { return DataResult.success(write.apply(value)); }

    public <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return new Codec<>(j -> read.apply(j).flatMap(a -> (DataResult<S>) to.apply(a)), s -> write.apply(from.apply(s)));
    }

    public MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(o -> o.has(name) ? read.apply(o.get(name)) : DataResult.error(() -> "No key " + name),
                (a, o) -> o.add(name, write.apply(a)));
    }

    // A value equal to the default is left out when encoding.
    public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(o -> o.has(name) ? read.apply(o.get(name)) : DataResult.success(defaultValue),
                (a, o) -> { if (!a.equals(defaultValue)) o.add(name, write.apply(a)); });
    }

    public <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        // A non-object input throws here, where DataFixerUpper returns an error result.
        return new Codec<>(j -> fieldOf(typeKey).read().apply(j.getAsJsonObject()).flatMap(t -> {
            MapCodec<E> c = (MapCodec<E>) codec.apply(t);
            return c == null ? DataResult.error(() -> "Unknown " + typeKey + ": " + t) : c.read().apply(j.getAsJsonObject());
        }), e -> {
            JsonObject o = new JsonObject();
            o.add(typeKey, write.apply(type.apply(e)));
            ((MapCodec<E>) codec.apply(type.apply(e))).write().accept(e, o);
            return o;
        });
    }
}

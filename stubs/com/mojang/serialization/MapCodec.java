// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;

/**
 * Reads and writes JSON objects only, unlike DataFixerUpper's MapCodec, which works with any data
 * format.
 */
public record MapCodec<A>(Function<JsonObject, DataResult<A>> read, BiConsumer<A, JsonObject> write) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}

// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.function.*;

public record DataResult<R>(R value, Supplier<String> error) {
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    /**
     * An error here never holds a partial result, which DataFixerUpper's error results can keep.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return error != null ? error(error) : success(function.apply(value));
    }

    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
        return error != null ? error(error) : function.apply(value);
    }

    public R getOrThrow() {
        if (error != null) throw new IllegalStateException(error.get());
        return value;
    }
}

// Stand-in for Minecraft's codec.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A record of two functions here; Minecraft's StreamCodec is an interface.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encode, Function<B, V> decode) {
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encode, Function<B, V> decode) {
        return new StreamCodec<>(encode, decode);
    }

    public static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> getter1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> getter2, BiFunction<T1, T2, C> factory) {
        return of((buffer, value) -> {
            codec1.encode.accept(buffer, getter1.apply(value));
            codec2.encode.accept(buffer, getter2.apply(value));
        }, buffer -> factory.apply(codec1.decode.apply(buffer), codec2.decode.apply(buffer)));
    }
}

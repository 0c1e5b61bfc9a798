// Stand-in for the game's packet codec.
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            // Ignores the value; the game's codec throws when it differs from the fixed one.
            public void encode(B buf, V v) {}

            public V decode(B buf) {
                return value;
            }
        };
    }

    static <B, V, T1, T2> class_9139<B, V> method_56435(class_9139<? super B, T1> codec1, Function<V, T1> get1,
            class_9139<? super B, T2> codec2, Function<V, T2> get2, BiFunction<T1, T2, V> make) {
        return new class_9139<>() {
            public void encode(B buf, V v) {
                codec1.encode(buf, get1.apply(v));
                codec2.encode(buf, get2.apply(v));
            }

            public V decode(B buf) {
                return make.apply(codec1.decode(buf), codec2.decode(buf));
            }
        };
    }
}

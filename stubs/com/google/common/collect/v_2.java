// Hand-on class for Guava's ImmutableMap.Builder (obfuscated v_2.a_2): b = put, a = buildOrThrow.
package com.google.common.collect;

public final class v_2 {
    public static final class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a_2(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public q0_2<K, V> a() {
            return new q0_2<>(builder.buildOrThrow());
        }
    }
}

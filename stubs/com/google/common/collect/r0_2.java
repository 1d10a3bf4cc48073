// Hand-on class for Guava's RegularImmutableSet (obfuscated r0_2): j = the empty set.
package com.google.common.collect;

public final class r0_2<E> extends y_2<E> {
    public static final r0_2<Object> j = new r0_2<>(ImmutableSet.of());

    r0_2(ImmutableSet<E> set) {
        super(set);
    }
}

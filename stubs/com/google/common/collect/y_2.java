// Hand-on class for Guava's ImmutableSet (obfuscated y_2): v(...) = of(...). The static c is only read.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Iterator;

public class y_2<E> extends AbstractSet<E> {
    public static int c = 0;
    private final ImmutableSet<E> set;

    y_2(ImmutableSet<E> set) {
        this.set = set;
    }

    @SafeVarargs
    public static <E> y_2<E> v(E... elements) {
        return new y_2<>(ImmutableSet.copyOf(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}

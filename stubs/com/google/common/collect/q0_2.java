// Hand-on class for Guava's ImmutableMap (obfuscated q0_2).
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Unlike Guava's ImmutableMap, this wraps one and is no ImmutableMap.
 */
public final class q0_2<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    q0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }
}

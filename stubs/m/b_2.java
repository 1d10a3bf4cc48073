// Hand-on for androidx.arch.core's SafeIterableMap under the obfuscated name m.b_2 the decompiled glue uses: the
// real map, whose iterator is handed out as e_2.
package m;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

public class b_2<K, V> extends SafeIterableMap<K, V> {
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new e_2<>(super.iterator());
    }

    public static class e_2<K, V> implements Iterator<Map.Entry<K, V>> {
        private final Iterator<Map.Entry<K, V>> iterator;

        e_2(Iterator<Map.Entry<K, V>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return iterator.next();
        }
    }
}

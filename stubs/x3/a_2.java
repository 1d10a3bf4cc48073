// Hand-on for androidx.core's Consumer under the obfuscated name x3.a_2 the decompiled glue uses.
package x3;

import androidx.core.util.Consumer;

public interface a_2<T> extends Consumer<T> {
}

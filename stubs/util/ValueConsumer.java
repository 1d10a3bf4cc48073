// Hand-on for ExoPlayer's Consumer under the invented name the decompiled glue uses.
package util;

import com.google.android.exoplayer2.util.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}

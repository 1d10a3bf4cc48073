// Hand-on for ExoPlayer's ListenerSet.Event under the invented name the decompiled glue uses.
package util;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SampleSource {
    private SampleSource() {
    }

    public interface SampleSourceCallback<T> extends ListenerSet.Event<T> {
    }
}

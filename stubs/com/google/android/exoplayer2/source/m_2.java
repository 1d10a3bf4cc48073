// Stand-in for ExoPlayer's ProgressiveMediaPeriod (package-private there) under the obfuscated names the decompiled
// glue uses: g = its listener, r = the ICY headers, v = released, x = maybeFinishPrepare, y = the seek map, z = the
// duration, A = live, B = the data type, F = whether the length is known; M = the ICY metadata request headers.
package com.google.android.exoplayer2.source;

import java.util.Collections;
import java.util.Map;

import com.google.android.exoplayer2.extractor.SeekMap;

public abstract class m_2 {
    public static final Map<String, String> M = Collections.singletonMap("Icy-MetaData", "1");
    public final Object g;
    public Object r;
    public boolean v;
    public SeekMap y;
    public long z;
    public boolean A;
    public int B;
    public boolean F;

    protected m_2(Object listener) {
        this.g = listener;
    }

    public abstract void x();
}

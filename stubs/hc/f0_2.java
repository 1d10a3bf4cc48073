// Hand-on for ExoPlayer's Util under the obfuscated name hc.f0_2 the decompiled glue uses: a = SDK_INT.
package hc;

import com.google.android.exoplayer2.util.Util;

public final class f0_2 {
    public static final int a = Util.SDK_INT;

    private f0_2() {
    }
}

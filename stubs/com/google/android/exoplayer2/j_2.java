// Stand-in for ExoPlayer's ExoPlayerImpl under the obfuscated name the decompiled glue uses (m0 is read only to load
// it).
package com.google.android.exoplayer2;

public final class j_2 {
    public static int m0;

    private j_2() {
    }
}

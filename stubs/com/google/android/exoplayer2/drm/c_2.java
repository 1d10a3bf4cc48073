// Stand-in for ExoPlayer's DrmSessionEventListener under the obfuscated name the decompiled glue uses: a_2 = the
// listener step a dispatch runs (b).
package com.google.android.exoplayer2.drm;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 {
        void b();
    }
}

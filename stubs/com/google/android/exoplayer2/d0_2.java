// Stand-in for ExoPlayer's Tracks under the obfuscated name the decompiled glue uses: b = EMPTY, a_2 = Tracks.Group
// (f = its creator, made by whoever reads groups back from bundles).
package com.google.android.exoplayer2;

import com.google.common.collect.p0_2;

public final class d0_2 implements f_2 {
    public static final d0_2 b = new d0_2(p0_2.e);
    public final p0_2 a;

    public d0_2(p0_2 groups) {
        this.a = groups;
    }

    public static final class a_2 {
        public static f_2.a_2 f;

        private a_2() {
        }
    }
}

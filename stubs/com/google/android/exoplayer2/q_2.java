// Stand-in for ExoPlayer's MediaMetadata under the obfuscated name the decompiled glue uses: G = EMPTY, H = its
// creator (made by whoever reads metadata back from bundles).
package com.google.android.exoplayer2;

public final class q_2 implements f_2 {
    public static final q_2 G = new q_2();
    public static f_2.a_2 H;
}

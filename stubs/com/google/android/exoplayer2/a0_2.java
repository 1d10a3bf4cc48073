// Stand-in for an ExoPlayer class under the obfuscated name the decompiled glue uses: c = the step its runnable runs;
// b_2.b is read only to load it.
package com.google.android.exoplayer2;

public abstract class a0_2 {
    public abstract void c();

    public static final class b_2 {
        public static int b;

        private b_2() {
        }
    }
}

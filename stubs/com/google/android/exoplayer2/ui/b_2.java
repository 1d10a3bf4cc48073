// Stand-in for ExoPlayer's control view under the obfuscated name the decompiled glue uses: j = the step its runnable
// runs (hiding the controls); w0 is read only to load it.
package com.google.android.exoplayer2.ui;

public abstract class b_2 {
    public static int w0;

    public abstract void j();
}

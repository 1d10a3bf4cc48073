// Stand-in for ExoPlayer's Bundleable under the obfuscated name the decompiled glue uses: a_2 = its Creator
// (f = fromBundle).
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    interface a_2 {
        f_2 f(Bundle bundle);
    }
}

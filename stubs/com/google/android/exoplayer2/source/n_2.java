// Stand-in for ExoPlayer's ProgressiveMediaSource under the obfuscated name the decompiled glue uses: u = told of the
// period's seekability, duration and liveness (onSourceInfoRefreshed).
package com.google.android.exoplayer2.source;

public abstract class n_2 {
    public abstract void u(boolean isSeekable, long durationUs, boolean isLive);
}

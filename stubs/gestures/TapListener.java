// Stand-in for DoubleTapPlayerView's PlayerDoubleTapListener (JitPack only) under the invented name the decompiled
// glue uses: onTapFinished = the double-tap sequence ended.
package gestures;

public interface TapListener {
    void onTapFinished();
}

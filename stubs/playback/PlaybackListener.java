// Stand-in for an ExoPlayer listener under the invented name the decompiled glue uses: onNotified = the event it is
// told of.
package playback;

public interface PlaybackListener {
    void onNotified();
}

// Stand-in for ExoPlayer's AnalyticsListener under the invented name the decompiled glue in
// app/dispatch uses; its no-argument callbacks are not the served interface's, so it is its own.
// ListenerKey stands for AnalyticsListener.EventTime.
package analytics

import com.google.android.exoplayer2.source.MediaLoadData

interface AnalyticsListener {
    class ListenerKey

    fun onDownstreamFormatChanged(key: ListenerKey, loadData: MediaLoadData)
    fun onVideoEnabled()
    fun onVideoDisabled()
    fun onAudioEnabled()
    fun onAudioDisabled()
    fun onPlayerReleased()
    fun onSeekStarted()
    fun onSeekProcessed()
    fun onDrmKeysLoaded()
    fun onDrmKeysRestored()
    fun onDrmSessionAcquired()
    fun onDrmSessionOpened()
    fun onDrmKeysRemoved()
    fun onDrmSessionReleased()
}

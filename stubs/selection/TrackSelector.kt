// Stand-in for ExoPlayer's DefaultTrackSelector internals (package-private there) under the invented names the
// decompiled glue in app/dispatch/TaggedAction.java uses: TrackSelectionParams = its Parameters, TextTrackInfo =
// a text track as a candidate for selection, VideoTrackInfo = a video track as one, TrackInfo.TrackInfoFactoryCallback
// = TrackInfo.Factory, FORMAT_ORDERING = its natural ordering of format scores. The viewport defaults are the real
// ones (no viewport, orientation may change).
package selection

import com.google.android.exoplayer2.source.TrackGroup
import com.google.common.collect.Ordering
import com.google.common.collect.o0_2
import com.google.common.collect.p0_2

object TrackSelector {
    @JvmField val FORMAT_ORDERING = o0_2<Int>(Ordering.natural())

    class TrackSelectionParams(
        @JvmField val viewportWidth: Int = Int.MAX_VALUE,
        @JvmField val viewportHeight: Int = Int.MAX_VALUE,
        @JvmField val viewportOrientationMayChange: Boolean = true,
    )

    class TextTrackInfo(
        val rendererIndex: Int,
        val trackGroup: TrackGroup,
        val trackIndex: Int,
        val params: TrackSelectionParams,
        val formatSupport: Int,
        val preferredLanguage: String?,
    )

    class VideoTrackInfo(
        val rendererIndex: Int,
        val trackGroup: TrackGroup,
        val trackIndex: Int,
        val params: TrackSelectionParams,
        val formatSupport: Int,
        val adaptationSupport: Int,
        val isWithinMaxConstraints: Boolean,
    )

    class TrackInfo {
        fun interface TrackInfoFactoryCallback {
            fun createTracks(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): p0_2<*>
        }
    }
}

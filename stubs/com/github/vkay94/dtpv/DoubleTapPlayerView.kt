// Stand-in for DoubleTapPlayerView of com.github.vkay94:DoubleTapPlayerView (JitPack only, not on Maven Central):
// ExoPlayer's PlayerView where a single tap shows/hides the controller and a double tap goes to the
// YouTubeOverlay beside it (left half: back, right half: forward). a_2 = its DoubleTapGestureListener under the
// obfuscated name the decompiled glue uses (d = the tap listener, e = whether a double tap is going on; g is read only
// to load it).
package com.github.vkay94.dtpv

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.children
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.ui.PlayerView

class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val overlay = (parent as? ViewGroup)?.children?.filterIsInstance<YouTubeOverlay>()?.firstOrNull()
                ?: return false
            overlay.seek(forward = e.x >= width / 2f)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    class a_2 {
        @JvmField var d: gestures.TapListener? = null
        @JvmField var e = false

        companion object {
            @JvmField var g = 0
        }
    }
}

// Stand-in for YouTubeOverlay of com.github.vkay94:DoubleTapPlayerView (JitPack only, not on Maven Central):
// on a double tap of its DoubleTapPlayerView it seeks the player 10 s back or forward, telling the
// PerformListener when its (here plain) animation starts and ends.
package com.github.vkay94.dtpv.youtube

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.Player

class YouTubeOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface PerformListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

    private var performListener: PerformListener? = null
    private var player: Player? = null

    fun performListener(listener: PerformListener) = apply { performListener = listener }

    fun player(player: Player) = apply { this.player = player }

    internal fun seek(forward: Boolean) {
        val player = player ?: return
        performListener?.onAnimationStart()
        player.seekTo((player.currentPosition + if (forward) 10_000 else -10_000).coerceAtLeast(0))
        postDelayed({ performListener?.onAnimationEnd() }, 650)
    }
}

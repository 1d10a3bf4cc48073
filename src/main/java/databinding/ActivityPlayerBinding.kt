/*
 * Gives typed access to the activity_player layout's root and five child views: the double-tap
 * player, the YouTube-style overlay, the brightness and volume buttons, and the more-features
 * button. inflate looks each view up once by id, so callers never call findViewById themselves.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import com.github.vkay94.dtpv.DoubleTapPlayerView
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.veldavia.chatbotapp.R

/** View binding of layout activity_player. */
class ActivityPlayerBinding private constructor(
    val root: FrameLayout,
    val playerView: DoubleTapPlayerView,
    val ytOverlay: YouTubeOverlay,
    val brightnessBtn: Button,
    val volumeBtn: Button,
    val moreFeaturesBtn: ImageButton
) {
    /**
     * The private constructor leaves inflate as the only way to build this binding.
     */
    companion object {
        /**
         * JvmStatic lets Java callers write ActivityPlayerBinding.inflate(...).
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPlayerBinding {
            // Inflated with no parent and no attach; the caller must make root the content view.
            val root = inflater.inflate(R.layout.activity_player, null, false) as FrameLayout
            // Each lookup is forced non-null, so a missing id throws right away; each view is cast
            // to its declared type, so a view of another type fails here.
            return ActivityPlayerBinding(
                root, root.findViewById(R.id.playerView)!!, root.findViewById(R.id.ytOverlay)!!,
                root.findViewById(R.id.brightnessBtn)!!, root.findViewById(R.id.volumeBtn)!!,
                root.findViewById(R.id.moreFeaturesBtn)!!
            )
        }
    }
}

/*
 * Full-screen video player screen built on ExoPlayer. onCreate takes the video either from a URI
 * extra, resolving its path and display name, or from a VideoItem extra. It stores that single
 * entry in videoList, then calls loadVideo and setupClickListeners. loadVideo builds a fresh
 * player and track selector into companion fields, wires the double-tap overlay and
 * touch-to-gesture forwarding, and starts playback. Vertical drags step window brightness on the
 * left half and the music stream volume on the right. Audio focus is requested in onResume, and
 * any focus loss pauses playback.
 */
package com.veldavia.chatbotapp.ui.video_player

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.database.Cursor
import android.media.AudioManager
import android.media.audiofx.LoudnessEnhancer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.veldavia.chatbotapp.R
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar

import databinding.ActivityPlayerBinding

import java.io.File
import java.util.ArrayList

import kotlin.math.abs

import app.media2.Folder
import app.media2.VideoItem

import utils.UriUtils

/**
 * Registers itself as its own gesture listener through GestureDetectorCompat in onCreate, and as
 * the audio focus listener in onResume.
 */
class PlayerActivity : AppCompatActivity(), AudioManager.OnAudioFocusChangeListener,
    GestureDetector.OnGestureListener {

    /**
     * Companion fields are shared by every instance of this activity and keep their values when
     * the activity is recreated.
     */
    companion object {
       /**
        * Assigned only in loadVideo; reading it earlier throws
        * UninitializedPropertyAccessException, which loadVideo swallows around its release call.
        */
       lateinit var player: ExoPlayer
        var audioManager: AudioManager? = null
        @JvmField
        var currentIndex: Int = 0
        var playbackStarted = false
        lateinit var trackSelector: DefaultTrackSelector
        var playbackSpeed: Float = 1f
        /**
         * Brightness step in 0..30, applied as step/30 of full brightness; 0 means the gesture
         * never set it, so onResume leaves the window brightness alone.
         */
        var brightnessLevel = 0
        /**
         * Volume step cache; it is re-read from AudioManager before every change, so hardware key
         * presses are not lost.
         */
        var volumeLevel = 0
    }

    lateinit var videoTitle: TextView

    @JvmField
    val videoList = ArrayList<VideoItem>()
    @JvmField
    var playbackEnded = false

    lateinit var binding: ActivityPlayerBinding
    lateinit var handler: Handler

    lateinit var playPauseBtn: ImageButton
    lateinit var fullScreenBtn: ImageButton
    lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Vertical scroll accumulated since the gesture began or since the last brightness or volume
     * step.
     */
    var scrollDistance = 0f
    /**
     * Clears the accumulator so each new touch starts counting from zero.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scrollDistance = 0f
        return false
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * The first event is the initial down, so the edge and half-screen checks use where the finger
     * landed, not where it is now. distanceY is the previous y minus the current y, so dragging
     * upward gives positive values and raises the level.
     */
    override fun onScroll(
        event: MotionEvent?,
        event1: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val event = event!!
        scrollDistance += distanceY
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        // Density is truncated before scaling, e.g. 2.75 gives 2*100 = 200 px of dead margin on
        // each side of the system display.
        val bufferZone = Resources.getSystem().displayMetrics.density.toInt() * 100

        if (event.x < bufferZone || event.y < bufferZone || event.x > screenWidth - bufferZone || event.y > screenHeight - bufferZone) {
            // Event is in the buffer zone at the screen edges
            return false
        }

        // Only mostly-vertical moves count, and a step fires once more than 50 px have gathered,
        // e.g. three 20 px moves give 60 px and one step.
        if (abs(distanceX) < abs(distanceY) && abs(scrollDistance) > 50f) { // Vertical scroll and enough distance

            if (event.x < screenWidth / 2) {
                // Left half - Adjust brightness
                binding.brightnessBtn.visibility = View.VISIBLE
                binding.volumeBtn.visibility = View.GONE
                // A step outside 0..30 is dropped, so 30 plus an upward step stays 30.
                val newBrightness = if (distanceY > 0) brightnessLevel + 1 else brightnessLevel - 1
                if (newBrightness in 0..30) brightnessLevel = newBrightness
                binding.brightnessBtn.text = brightnessLevel.toString()
                val layoutParams: WindowManager.LayoutParams = window.attributes
                // Example: level 15 gives 15 * (1/30) = 0.5 screen brightness.
                layoutParams.screenBrightness = brightnessLevel * (1f / 30f)
                window.attributes = layoutParams
            } else {
                // Right half - Adjust volume
                binding.brightnessBtn.visibility = View.GONE
                binding.volumeBtn.visibility = View.VISIBLE
                val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Reads the current stream volume so the step starts from the real level.
                volumeLevel = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                val newVolume = if (distanceY > 0) volumeLevel + 1 else volumeLevel - 1
                if (newVolume in 0..maxVolume) volumeLevel = newVolume
                binding.volumeBtn.text = volumeLevel.toString()
                // Flags 0 change the volume without showing the system volume panel.
                audioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, volumeLevel, 0)
            }
            // The next step needs another 50 px of drag.
            scrollDistance = 0f // Reset for next cycle
        }
        // Consumes any scroll that started outside the edge margin, even when no step was taken.
        return true
    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Every focus loss constant (loss, transient loss, can-duck) is negative, so each one
        // pauses; regaining focus does not resume.
        if (focusChange <= 0) {
            // Pause playback
            pausePlayback()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and theme are set before super.onCreate and setContentView, since a
        // feature request after content is set throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setTheme(R.style.coolPinkNav)
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        videoTitle = findViewById(R.id.videoTitle)!!
        playPauseBtn = findViewById(R.id.playPauseBtn)!!
        fullScreenBtn = findViewById(R.id.fullScreenBtn)!!
        gestureDetector = GestureDetectorCompat(this, this)

        // Draws edge to edge with the system bars hidden; a swipe shows them only briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }


        // The outer catch covers the VideoItem branch; the URI branch has its own Throwable catch,
        // and both report the error as a toast.
        try {
            // Get the URI from the intent
            val videoUri = intent.getParcelableExtra<Uri>("ARG_VIDEO_URI")
            // Check if the Intent has a VideoUri or a FileModel
            if (videoUri != null) {

                try {
                    // A path the helper cannot resolve becomes an empty string.
                    val path = UriUtils.getPath(this, videoUri) ?: ""
                    val videoFile = File(path)
                    if (!videoFile.exists()) {
                        // finish() does not stop onCreate, so the return is needed to skip
                        // loading.
                        finish()
                        return
                    }
                    // Retrieve the video name from the content resolver
                    val fileNameColumn = MediaStore.Images.Media.DISPLAY_NAME
                    val cursor: Cursor? =
                        contentResolver.query(videoUri, null, null, null, null)
                    // A null cursor throws here and ends in the toast below; getColumnIndex gives
                    // -1 when the column is absent.
                    val nameIndex = cursor!!.getColumnIndex(fileNameColumn)
                    cursor.moveToFirst()
                    // A missing display name becomes an empty title; the cursor is closed even when
                    // the read throws.
                    var name = cursor.use { it.getString(nameIndex) }
                    if (name == null) {
                        name = ""
                    }



                    // Retrieve additional information like size
                    val size = videoFile.length()

                    // Extract parent folder information
                    val parentPath = videoFile.parentFile?.path ?: ""
                    // The folder name is cut at its first dot, e.g. "My.Clips" becomes "My".
                    var parentName = videoFile.parentFile?.name ?: ""
                    val endIndex = parentName.indexOf(".")
                    if (endIndex != -1) {
                        parentName = parentName.substring(0, endIndex)
                    }
                    val folder = Folder(parentPath, parentName)

                    // Create a VideoItem and add it to the videoList
                    val videoItem = VideoItem("", path, name, size, 0L, folder)
                    videoList.add(videoItem)
                    // Display the file name in the toolbar
                    supportActionBar?.title = videoItem.title
                    // Load the video and set up click listeners
                    loadVideo(videoUri)
                    setupClickListeners()

                } catch (e: Throwable) {
                    // Handle any exceptions
                    e.printStackTrace()
                    Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
                }
            } else {
                    // For this launch path the item's own path is checked on disk, and its id
                    // later picks the MediaStore entry.
                    val videoItem = intent.getParcelableExtra<VideoItem>("ARG_FILE_MODEL");
                if (videoItem!=null) {
                    videoList.add(videoItem)
                    val path = videoItem.path
                    val videoFile = File(path)

                    if (!videoFile.exists()) {
                        finish()
                        return
                    }
                    // Display the file name in the toolbar
                    supportActionBar?.title = videoItem.title
                    // Load the video and set up click listeners

                    loadVideo(null)
                    setupClickListeners()


                }
            }
        } catch (e:Exception){
            Toast.makeText(this,e.toString(),Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Rebuilds playback from scratch: it releases any old player, creates a new track selector and
     * player, and binds them to the view and overlay. It then picks the media source, prepares,
     * and starts playing.
     */
    fun loadVideo(videoUri:Uri?) {

        // On the first call the lateinit player is unset and the exception is ignored.
        try {
            // Release the previous player
            player.release()

        }catch (e:Exception){}
            // Reset playback speed
            playbackSpeed = 1f
            // Create the track selector
            trackSelector = DefaultTrackSelector(this@PlayerActivity)

        // An index past the list end throws here; the caller's catch turns it into a toast.
        videoTitle.text = videoList[currentIndex].title
            videoTitle.isSelected = true
            // Create a new player that uses the track selector
            player = ExoPlayer.Builder(this).setTrackSelector(trackSelector).build()


            // Set the new player to the player view
            binding.playerView.player = player

            // The double-tap overlay is visible only while its seek animation runs.
            binding.ytOverlay.performListener(object : YouTubeOverlay.PerformListener {
                override fun onAnimationStart() {
                    binding.ytOverlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    binding.ytOverlay.visibility = View.GONE
                }
            })
            // Hand the player to the double-tap overlay
            binding.ytOverlay.player(player)
        // Feed touches on the player view to the gesture detector
            binding.playerView.setOnTouchListener { _, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
                // Returning false lets the player view handle the same touch itself, e.g. toggling
                // its controller, after the detector has seen it.
                false
            }

            // A new main-thread handler is made per load; onPause clears its queued callbacks.
            handler = Handler(Looper.getMainLooper())
            startPositionUpdates()

            // play video

            var mediaItem: MediaItem

        // Example: media id "42" plays EXTERNAL_CONTENT_URI with "/42" appended.
        if (videoUri==null){
            val mediaId = videoList[currentIndex].id
            val uri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaId)
             mediaItem = MediaItem.Builder().setUri(uri ).build()
        }else{
             mediaItem = MediaItem.Builder().setUri(videoUri ).build()
        }


            // The media item is set and the speed applied before prepare, and play comes last.
            player.setMediaItem(mediaItem)
            // Apply the playback speed
            player.setPlaybackSpeed(playbackSpeed)
            player.prepare()
            startPlayback()
            // Pause when playback reaches the end
            player.addListener(object : Player.Listener {
                // On the end state it marks playbackEnded and calls pausePlayback so the button
                // shows the play icon.
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        playbackEnded = true
                        pausePlayback()
                    }
                }

            })
            // Fits the video inside the view and scales frames to fit, without cropping.
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

            // Sets fullscreen button
            fullScreenBtn.setImageResource(R.drawable.ic_fullscreen)

            // A new enhancer is bound to this player's audio session on each load; no target gain
            // is set here.
            LoudnessEnhancer(player.audioSessionId).enabled = true


        // The scrub callbacks are empty, so scrubbing relies on the time bar's own seeking.
        val timeBar = findViewById<DefaultTimeBar>(R.id.exo_progress)!!
        timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {


            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            }
        })
    }


    /**
     * Reposts itself every 1000 ms on handler; the loop runs until onPause removes the handler's
     * callbacks.
     */
    fun startPositionUpdates() {
        // Run again every second
        handler.postDelayed({ startPositionUpdates() }, 1000)
    }
    /**
     * Wires the orientation, back, play/pause and more-features buttons, and ties title and
     * fullscreen-button visibility to the controller.
     */
    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    fun setupClickListeners() {
        // Toggle between portrait and landscape
        findViewById<ImageButton>(R.id.orientationBtn)!!.setOnClickListener {
            // Any orientation other than landscape, including the unspecified default, switches to
            // landscape; landscape switches to portrait.
            requestedOrientation =
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
    }



        findViewById<ImageButton>(R.id.backBtn)!!.setOnClickListener {
            finish()
        }


        // Change visibility of the playPause button
        playPauseBtn.setOnClickListener {
            // Marks that the user has interacted with playback, whatever branch follows.
            playbackStarted = true
            // After the end, a tap rewinds to 0 and plays again instead of toggling.
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
                playbackEnded = false
                startPlayback()
            } else if (player.isPlaying) pausePlayback() else startPlayback()
        }


        // Only pauses playback; nothing else is attached to this button.
        binding.moreFeaturesBtn.setOnClickListener {
            pausePlayback()

        }
        // Set up the controller visibility listener

        binding.playerView.setControllerVisibilityListener { visibility ->
            if (visibility==View.VISIBLE){
                // The title and fullscreen button show and hide together with the player
                // controller.
                videoTitle.visibility = View.VISIBLE
                fullScreenBtn.visibility = View.VISIBLE
            }else{
                videoTitle.visibility = View.GONE
                fullScreenBtn.visibility = View.GONE
            }


        }


    }
    /**
     * The button icon shows the action the next tap will perform.
     */
    fun pausePlayback() {
        // Pause playback
        playPauseBtn.setImageResource(R.drawable.play_icon)
        player.pause()
    }

    /**
     * Sets the pause icon because the next tap will pause.
     */
    fun startPlayback() {
        // Play playback
        playPauseBtn.setImageResource(R.drawable.pause_icon)
        player.play()
    }
    override fun onDestroy() {
        // The handler check means the release runs only if loadVideo reached its handler setup in
        // this instance.
        super.onDestroy()

        // The player is a companion field; it is released here, and the next loadVideo builds a
        // new one.
        if (::handler.isInitialized) player.release()
        // Gives back the focus requested in onResume.
        audioManager?.abandonAudioFocus(this)
    }
    override fun onPause() {
        // Disable the handler
        if (::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        // Request focus
        super.onResume()

        // The AudioManager is fetched once and kept in the companion; focus is requested on every
        // resume.
        if (audioManager == null) audioManager =
            getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)


        // Reapplies the gesture brightness after recreation, e.g. level 6 gives 0.2; level 0
        // leaves the system default.
        if (brightnessLevel != 0) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.screenBrightness = brightnessLevel * (1f / 30f)
            window.attributes = layoutParams
        }
    }
}

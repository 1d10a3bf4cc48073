/*
 * Gives the video player a real file through a ContentProvider registered under the media
 * authority, and tests the player screen and two tab view models. makeAvi writes a small MJPEG AVI
 * with the JDK image encoder, so the player has real media to prepare. TestMediaProvider answers
 * every query with one row for that file and opens it read-only. The player test pumps the main
 * looper in idleUntil until the shared PlayerActivity.player is ready, toggles play and pause, and
 * checks that a scroll raises the volume by one. The view-model test feeds a fake DAO flow and a
 * video list, then reads their state after idling.
 */
package com.veldavia.chatbotapp

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.data.VideoEntity
import app.media2.Folder
import app.media2.VideoItem
import app.message.SearchVideoDaos
import app.message.db.SearchDao
import app.message.db.VideoDao
import com.google.android.exoplayer2.Player
import com.veldavia.chatbotapp.ui.video.tabs.folder.FolderTabViewModel
import com.veldavia.chatbotapp.ui.video.tabs.history.HistoryTabViewModel
import com.veldavia.chatbotapp.ui.video_player.PlayerActivity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import javax.imageio.ImageIO

/** The device's media store, as the player reads a video's name and file from it. */
class TestMediaProvider : ContentProvider() {
    /**
     * Must be assigned before the provider is queried; an unset lateinit throws on first use.
     */
    companion object { lateinit var file: File }
    override fun onCreate() = true
    /**
     * Every query returns the same single row of name, path and size, whatever the uri, projection
     * or selection.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE))
            .apply { addRow(arrayOf<Any>(file.name, file.path, file.length())) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    /**
     * The same type is reported for every uri.
     */
    override fun getType(uri: Uri) = "video/avi"
    /**
     * Writes are accepted and do nothing: insert gives null, and delete and update report 0 rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
}

/** The player plays a local video; the tab view models give their lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoTest {
    /** A small MJPEG AVI: [frames] JPEG frames of w x h at 5 fps, with its index. */
    private fun makeAvi(file: File, frames: Int = 10, w: Int = 64, h: Int = 48) {
        // Each frame gets its own colour, red i*20 and blue 200 - i*10; with the default 10
        // frames, frame 9 is (180, 100, 110). Color rejects components above 255, so this works
        // for at most 13 frames.
        val jpegs = (0 until frames).map { i ->
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            img.createGraphics().apply { color = java.awt.Color(i * 20, 100, 200 - i * 10); fillRect(0, 0, w, h); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
        }
        // Every RIFF integer is little-endian.
        fun le(n: Int) = ByteBuffer.allocate(n).order(ByteOrder.LITTLE_ENDIAN)
        // A chunk is a 4-byte id, a 4-byte size of the unpadded data, the data, and one zero byte
        // when the size is odd; 1001 data bytes give a 1010-byte chunk.
        fun chunk(id: String, data: ByteArray) = le(8 + data.size + (data.size and 1)).put(id.toByteArray()).putInt(data.size).put(data).array()
        // The LIST size counts the 4-byte type plus the parts; parts are already even-length, so
        // no padding is needed.
        fun list(type: String, vararg parts: ByteArray): ByteArray {
            val body = type.toByteArray() + parts.fold(ByteArray(0)) { a, b -> a + b }
            return le(8 + body.size).put("LIST".toByteArray()).putInt(body.size).put(body).array()
        }
        val max = jpegs.maxOf { it.size }
        val avih = le(56).putInt(200_000).putInt(max * 5).putInt(0).putInt(0x10).putInt(frames).putInt(0)
            .putInt(1).putInt(max).putInt(w).putInt(h).putInt(0).putInt(0).putInt(0).putInt(0).array()
        val strh = le(56).put("vids".toByteArray()).put("MJPG".toByteArray()).putInt(0).putShort(0).putShort(0)
            .putInt(0).putInt(1).putInt(5).putInt(0).putInt(frames).putInt(max).putInt(-1).putInt(0)
            .putShort(0).putShort(0).putShort(w.toShort()).putShort(h.toShort()).array()
        val strf = le(40).putInt(40).putInt(w).putInt(h).putShort(1).putShort(24).put("MJPG".toByteArray())
            .putInt(w * h * 3).putInt(0).putInt(0).putInt(0).putInt(0).array()
        val frameChunks = jpegs.map { chunk("00dc", it) }
        // Holds 16 bytes per frame: four 4-byte fields for each frame chunk.
        val idx = le(16 * frames)
        // Offsets count from the movi list's type, so the first frame is at 4, and each next
        // offset adds the previous padded chunk. Frames of 1001 and 998 bytes give offsets 4 and
        // 1014.
        var off = 4
        jpegs.forEachIndexed { i, j -> idx.put("00dc".toByteArray()).putInt(0x10).putInt(off).putInt(j.size); off += frameChunks[i].size }
        val body = "AVI ".toByteArray() + list("hdrl", chunk("avih", avih), list("strl", chunk("strh", strh), chunk("strf", strf))) +
            list("movi", *frameChunks.toTypedArray()) + chunk("idx1", idx.array())
        // The RIFF size covers the body but not the 8-byte RIFF header itself.
        file.writeBytes(le(8).put("RIFF".toByteArray()).putInt(body.size).array() + body)
    }

    /**
     * Polls for up to 15 s of real time, advancing the looper clock 20 ms and sleeping 10 ms per
     * round so background player threads can progress. A timeout returns false instead of
     * throwing.
     */
    private fun idleUntil(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return cond()
    }

    @Test
    fun playerShowsTheTitlePreparesThePlayerAndPlayPauseToggles() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TestMediaProvider.file = File(app.filesDir, "clip.avi").also { makeAvi(it) }
        // Registering under the media authority makes MediaStore URIs resolve to this provider.
        Robolectric.buildContentProvider(TestMediaProvider::class.java).create(ProviderInfo().apply { authority = "media" })
        val intent = Intent(app, PlayerActivity::class.java)
            .putExtra("ARG_VIDEO_URI", Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "1"))
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        // The provider's DISPLAY_NAME is the file name, which the title must show.
        assertEquals("clip.avi", activity.findViewById<TextView>(R.id.videoTitle).text.toString())
        val player = PlayerActivity.player
        assertTrue(idleUntil { player.playbackState == Player.STATE_READY })
        assertTrue(player.playWhenReady)
        val playPause = activity.findViewById<ImageButton>(R.id.playPauseBtn)
        playPause.performClick()
        // The first click pauses and the second resumes, each flipping playWhenReady.
        assertTrue(!player.playWhenReady)
        playPause.performClick()
        assertTrue(player.playWhenReady)

        // An upward swipe on the right half raises the device's volume by one step.
        val audio = app.getSystemService(AudioManager::class.java)
        // Starting at 10 makes one step up read 11.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 200f, 0)
        // From y=200 to y=140 is a 60 px upward move at x=200, passed as distanceY 60; the volume
        // goes up by exactly one step.
        activity.onScroll(down, MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, 140f, 0), 0f, 60f)
        assertEquals(11, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun historyListsStoredVideosAndFoldersGroupVideosByFolder() {
        // getAll returns this flow, so the view model sees whatever the flow currently holds.
        val rows = MutableStateFlow(listOf(VideoEntity("/v/a/1.mp4", "1", "1.mp4", 10, 1000, "/v/a", "a", 5)))
        val daos = SearchVideoDaos(object : SearchDao {}, object : VideoDao { override fun getAll() = rows })
        val history = HistoryTabViewModel(daos)
        // Idling runs the view model's collection on the main looper before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/v/a/1.mp4"), history.videos.value.map { it.path })

        val folders = FolderTabViewModel(daos)
        folders.videoFilesFlow.value = listOf(
            VideoItem("1", "/v/a/1.mp4", "1", 1, 1, Folder("/v/a", "a")),
            VideoItem("2", "/v/b/2.mp4", "2", 1, 1, Folder("/v/b", "b")),
            VideoItem("3", "/v/a/3.mp4", "3", 1, 1, Folder("/v/a", "a")))
        shadowOf(Looper.getMainLooper()).idle()
        // /v/a counts both of its videos even though 2.mp4 comes between them, and the folders are
        // expected in first-seen order.
        assertEquals(listOf("/v/a" to 2, "/v/b" to 1), folders.folders.value!!.map { it.path to it.items.size })
    }
}

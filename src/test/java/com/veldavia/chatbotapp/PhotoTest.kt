/*
 * Runs the photo enhancer and the full-screen image viewer against the test backend. It covers
 * picking a photo, enhancing it, failures, saving to MediaStore, and sharing through the app's
 * FileProvider. Before each test, start launches the backend and clears FileProvider's static
 * cache. pickedPhoto brings the enhancer to the Selected state with a generated PNG. waitUntil
 * then idles the main looper in real time until background work reaches the expected state or
 * toast.
 */
package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.elrovan.BitmapUtils
import app.message.EnhanceResult
import backend.BackendServer
import com.veldavia.ChatBotApplication
import com.veldavia.chatbotapp.ui.fullscreenimage.ImageActivity
import com.veldavia.chatbotapp.ui.photo_ai.ElroVanActivity
import com.veldavia.chatbotapp.ui.photo_ai.PhotoState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The photo enhancer through the backend, and the full-screen image; saving and sharing both. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhotoTest {
    private lateinit var backend: BackendServer
    /**
     * Read afresh on each use, so it always refers to the current test's application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<ChatBotApplication>()

    @Before
    fun start() {
        backend = AppRun.startBackend()
        // FileProvider caches its paths per authority across tests, each with its own data dir.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun picture(): File {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        // Each pixel is a smooth gradient: red is 60+x, green 60+y, and blue is fixed at 90. For
        // example, pixel (0,0) is 60,60,90 and pixel (63,47) is 123,107,90. The picture therefore
        // has content that enhancement changes.
        for (x in 0 until 64) for (y in 0 until 48) img.setRGB(x, y, (60 + x) shl 16 or ((60 + y) shl 8) or 90)
        // Written to the cache directory as given.png, overwriting the file on each call.
        return File(app.cacheDir, "given.png").also { ImageIO.write(img, "png", it) }
    }

    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        // Idles the main looper and sleeps for 20 ms between checks, so work on other threads can
        // progress, for up to 40 seconds. The final assert fails the test if the condition never
        // holds.
        while (!cond() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(cond())
    }

    private fun pickedPhoto(): ElroVanActivity {
        val activity = Robolectric.buildActivity(ElroVanActivity::class.java).setup().get()
        assertTrue(AppRun.settleUntil { ScreenText.texts(activity).contains("Choose a photo") })
        assertTrue(ScreenText.click(activity, "Choose a photo"))
        shadowOf(Looper.getMainLooper()).idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // Answers the picker with a file Uri to the generated PNG, as a gallery would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture())))
        // Drains any other started intents, so later checks on started activities see only new
        // ones.
        while (shadowOf(activity).nextStartedActivity != null) continue
        assertTrue(AppRun.settleUntil { activity.viewModel.screenState.value is PhotoState.Selected })
        return activity
    }

    /**
     * Counts the images in MediaStore's external collection, which starts empty in each test.
     */
    private fun mediaCount() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    @Test
    fun enhanceShowsBeforeAfterThenSaves() {
        val activity = pickedPhoto()
        assertTrue(AppRun.settleUntil { ScreenText.click(activity, "Enhance") })
        waitUntil { activity.viewModel.screenState.value is PhotoState.Enhanced }
        val enhanced = activity.viewModel.screenState.value as PhotoState.Enhanced
        // The enhanced bitmap must differ from the original, pixel for pixel.
        assertFalse(BitmapUtils.toBitmap(enhanced.original).sameAs(BitmapUtils.toBitmap(enhanced.result)))
        AppRun.settle(5)

        assertTrue(ScreenText.click(activity, "Save"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to Photos" }
        // Saving adds exactly one image.
        assertEquals(1, mediaCount())

        assertTrue(ScreenText.click(activity, "Share"))
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_SEND }
        assertShared(shadowOf(activity).nextStartedActivity)
    }

    /** A send intent with the image as a stream that the app's FileProvider serves. */
    private fun assertShared(send: Intent) {
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("${app.packageName}.provider", uri.authority)
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    @Test
    fun aFailedEnhanceShowsTheToastAndKeepsThePhotoSelected() {
        val activity = pickedPhoto()
        // Clicks Enhance and waits for the error toast. The cast then requires the state to still
        // be Selected, with its progress back at 0.
        fun enhanceFails() {
            // Resetting drops the previous round's toast, so the wait only ends on a new one.
            ShadowToast.reset()
            assertTrue(AppRun.settleUntil { ScreenText.click(activity, "Enhance") })
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            AppRun.settle(20)
            assertEquals(0f, (activity.viewModel.screenState.value as PhotoState.Selected).enhancedProgress)
        }
        // Three failure modes, one after another: an HTTP 503, a backend that does not serve the
        // result picture, and a stopped backend.
        backend.enhanceErrorCode = 503
        enhanceFails()
        backend.enhanceErrorCode = 0
        backend.servesPictures = false
        enhanceFails()
        backend.stop()
        enhanceFails()
    }

    @Test
    fun fullScreenImageShowsAndDownloadsAServedImage() {
        // Enhances through the repository directly, to get a URL that the backend serves.
        val url = (runBlocking { app.repository.enhanceImage(picture()) } as EnhanceResult.Success).imageUrl
        val intent = Intent(app, ImageActivity::class.java).putExtra("imageURL", url).putExtra("imageDescription", "a picture")
        val activity = Robolectric.buildActivity(ImageActivity::class.java, intent).setup().get()
        waitUntil { ScreenText.texts(activity).contains("Download") }
        assertTrue(ScreenText.click(activity, "Download"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to Photos" }
        assertEquals(1, mediaCount())

        assertTrue(ScreenText.click(activity, "Share"))
        // Unlike the enhancer's share, this screen wraps its send in a chooser, so the send intent
        // is unwrapped before it is checked.
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        assertShared(shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!)
    }
}

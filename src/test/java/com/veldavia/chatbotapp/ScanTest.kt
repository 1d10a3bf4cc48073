/*
 * Follows a scan from the chat's scan button through capture and text recognition, back to the
 * chat's input field. The picture is a page drawn with known text and handed over through
 * ImageCapture.frame. Each activity is built from the intent its predecessor started, and the
 * results are passed back by hand in reverse order: recognition to scan, then scan to chat. The
 * Compose helpers find the capture button through semantics, because it has no visible text.
 */
package com.veldavia.chatbotapp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.veldavia.chatbotapp.ui.chat.ChatActivity
import com.veldavia.chatbotapp.ui.scan.ScanActivity
import com.veldavia.chatbotapp.ui.scan.textdetect.RecognizeTextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** From the chat's scan button, capture a picture of printed text, crop it, recognise it; the text lands in the chat input. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScanTest {
    /**
     * Draws black, anti-aliased text of size 90 at (250, 280) on a white 1300 by 500 bitmap. It
     * stores the result as a lossless PNG so the recogniser gets a clean page.
     */
    private fun printedText(file: File, text: String) {
        val bitmap = Bitmap.createBitmap(1300, 500, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(text, 250f, 280f, Paint().apply { color = Color.BLACK; textSize = 90f; isAntiAlias = true })
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Lists the clickable nodes in depth-first order, each parent before its children.
     */
    private fun clickables(n: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + n.children.flatMap { clickables(it) }

    /**
     * Returns the semantics root of the first Compose host found in a depth-first walk of the
     * views, or null if there is none.
     */
    private fun composeRoot(v: View): SemanticsNode? = if (v is ViewRootForTest) v.semanticsOwner.unmergedRootSemanticsNode
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    @Test
    fun scannedTextLandsInTheChatInput() {
        AppRun.startBackend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Points ImageCapture.frame at the printed page. The recognised text checked later must
        // come from this image.
        ImageCapture.frame = File(app.cacheDir, "page.png").also { printedText(it, "HELLO SCAN 42") }
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        AppRun.settle()
        assertTrue(ScreenText.click(chat, chat.getString(R.string.scan_title)))
        AppRun.settle(5)
        val scanIntent = shadowOf(chat).nextStartedActivityForResult
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent.intent).setup().get()
        AppRun.settle()
        // The capture control is taken to be the last clickable node in tree order.
        val capture = clickables(composeRoot(scan.window.decorView)!!).last()
        capture.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle()
        val recognizeIntent = shadowOf(scan).nextStartedActivityForResult
        assertNotNull(recognizeIntent)
        // The scan hands the cropped picture to recognition as a file path, and that file must
        // exist.
        assertTrue(File(recognizeIntent.intent.getStringExtra("bundleImagePath")!!).exists())

        val recognize = Robolectric.buildActivity(RecognizeTextActivity::class.java, recognizeIntent.intent).setup().get()
        AppRun.settle()
        // Confirming the crop starts recognition. The activity finishes once a result is set.
        recognize.findViewById<View>(R.id.btnFinishImageBack).performClick()
        val end = System.currentTimeMillis() + 20_000
        // Recognition may take a while, so the test settles for up to 20 seconds until the
        // activity is finishing.
        while (!recognize.isFinishing && System.currentTimeMillis() < end) AppRun.settle(5)
        assertEquals(Activity.RESULT_OK, shadowOf(recognize).resultCode)
        val text = shadowOf(recognize).resultIntent.getStringExtra("resultMsg")!!
        assertTrue(text, text.contains("HELLO SCAN 42"))

        // Delivering recognition's result makes the scan screen finish with the same resultMsg.
        shadowOf(scan).receiveResult(recognizeIntent.intent, Activity.RESULT_OK, shadowOf(recognize).resultIntent)
        assertTrue(scan.isFinishing)
        assertEquals(text, shadowOf(scan).resultIntent.getStringExtra("resultMsg"))
        // The scan's result, passed on to the chat, fills the view model's input text and shows it
        // on screen.
        shadowOf(chat).receiveResult(scanIntent.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        AppRun.settle(5)
        assertEquals(text, chat.viewModel.inputText.value)
        assertTrue(ScreenText.texts(chat).contains(text))
    }
}

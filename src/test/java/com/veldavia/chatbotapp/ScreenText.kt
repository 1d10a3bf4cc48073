package com.veldavia.chatbotapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What a person would see: texts of Views and of Compose semantics nodes, in tree order; screenshots. */
object ScreenText {
    @JvmStatic
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { out -> roots(activity).forEach { walk(it, out) } }

    /** The activity's window and, above it, a dialog that is showing. */
    private fun roots(activity: Activity): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    private fun walk(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    private fun walk(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        n.children.forEach { walk(it, out) }
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE)); returns the file. */
    @JvmStatic
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val dir = File(System.getProperty("screenshotDir", "target/screenshots")).apply { mkdirs() }
        return File(dir, "$name.png").also { f -> f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Clicks the first visible thing showing [text] (a clickable View, or a Compose node or its clickable ancestor). */
    @JvmStatic
    fun click(activity: Activity, text: String): Boolean = roots(activity).any { click(it, text) }

    /** Types [text] into the screen's first text field. */
    @JvmStatic
    fun type(activity: Activity, text: String): Boolean = roots(activity).any { type(it, text) }

    private fun click(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is TextView && v.text.toString() == text && v.isClickable) return v.performClick()
        if (v is ViewRootForTest && click(v.semanticsOwner.unmergedRootSemanticsNode, text, null)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (click(v.getChildAt(i), text)) return true
        return false
    }

    private fun click(n: SemanticsNode, text: String, clickableAncestor: SemanticsNode?): Boolean {
        val clickable = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickableAncestor
        val texts = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (text in texts && clickable != null) return clickable.config[SemanticsActions.OnClick].action?.invoke() ?: false
        return n.children.any { click(it, text, clickable) }
    }

    private fun type(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is EditText) { v.setText(text); return true }
        if (v is ViewRootForTest && type(v.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (type(v.getChildAt(i), text)) return true
        return false
    }

    private fun type(n: SemanticsNode, text: String): Boolean {
        n.config.getOrNull(SemanticsActions.SetText)?.let { return it.action?.invoke(AnnotatedString(text)) ?: false }
        return n.children.any { type(it, text) }
    }
}

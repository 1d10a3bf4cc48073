/*
 * Reads and drives a Robolectric screen by the text a person would see, across classic Views and
 * Compose semantics trees. Every public entry point starts from roots(), which lists the
 * activity's attached, shown windows with popups and dialogs ahead of the activity's own decor
 * view, so a match in a dialog wins over the screen beneath it. For each root the helpers recurse
 * through ViewGroups, and at any Compose host they switch to its unmerged semantics tree. Clicks
 * and typing call the semantics OnClick and SetText actions, or performClick and setText on Views,
 * instead of sending touches. longPress is the exception: it dispatches real MotionEvents and
 * pumps the main looper itself.
 */
package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/** What a person would see: texts of Views and of Compose semantics nodes, in tree order; screenshots. */
object ScreenText {
    /**
     * Roots are walked in roots() order, so a showing dialog's texts come before the activity's
     * own, and non-VISIBLE subtrees add nothing.
     */
    @JvmStatic
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { out -> roots(activity).forEach { walk(it, out) } }

    /** The activity's popups (menus) and dialogs that are showing, the topmost first, then its own window. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(activity: Activity): List<View> {
        // WindowManagerGlobal and its mViews list of attached root views are not public API, so
        // both are reached by reflection; getInstance is static, hence invoke(null).
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // mViews is in attach order, so reversing it puts the newest window first. The decor view
        // is appended in case the filter dropped it, and distinct() removes the duplicate when it
        // was already there.
        return (views.filter { it.isShown && owner(it.context) === activity }.reversed() + activity.window.decorView).distinct()
    }

    /**
     * Unwraps nested ContextWrappers until an Activity or a plain base context is reached, so a
     * popup built on a wrapped context still matches the activity that opened it.
     */
    private fun owner(c: Context): Context = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c

    /** Presses on the first node showing [text] for a second, as a long press. */
    @JvmStatic
    fun longPress(activity: Activity, text: String): Boolean {
        // Roots are tried in order; the first root holding a Compose node that shows the text gets
        // the press, and the result is false only when no root has one.
        for (root in roots(activity)) {
            val view = composeViews(root).firstOrNull { find(semantics(it)) { n -> text in texts(n) } != null } ?: continue
            // The node is looked up again inside the chosen host. Its boundsInRoot centre is
            // relative to that Compose root, which matches the view-local coordinates that
            // dispatchTouchEvent on the same view expects.
            val center = find(semantics(view)) { n -> text in texts(n) }!!.boundsInRoot.center
            fun touch(action: Int) = (view as View).dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, center.x, center.y, 0))
            // While pressed and while a menu opens, frames keep coming: run the looper's tasks a bounded number at a time.
            fun run() = repeat(20) { Thread.sleep(50); repeat(50) { if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() } }
            // DOWN, then about a second of pumping (20 rounds × 50 ms sleep, up to 50 tasks each)
            // while the press is held, then UP and another second so a menu that opens can draw.
            touch(MotionEvent.ACTION_DOWN)
            run()
            touch(MotionEvent.ACTION_UP)
            run()
            // Returns true once both events are sent, whether or not anything reacted to them.
            return true
        }
        return false
    }

    /**
     * Clicks the [index]th clickable icon (nothing shown in it) beside the node showing [text], or beside the
     * nearest of its ancestors that has such icons.
     */
    @JvmStatic
    fun clickIcon(activity: Activity, text: String, index: Int): Boolean {
        // Only the first node showing the text in each Compose host is tried; a host without one
        // is skipped by the continue below.
        for (root in roots(activity)) for (view in composeViews(root)) {
            var child = find(semantics(view)) { n -> text in texts(n) } ?: continue
            while (true) {
                // Reaching the semantics root without enough icons ends the whole search with
                // false; later hosts and roots are not tried.
                val parent = child.parent ?: return false
                // An icon is a clickable sibling whose whole subtree shows no text or description;
                // the node on the path is excluded by id. Example: parent [label, iconA, iconB]
                // with index 1 gives iconB, and with index 2 the search moves on to the
                // grandparent.
                val icons = parent.children.filter { it.id != child.id && it.config.getOrNull(SemanticsActions.OnClick) != null && shown(it).isEmpty() }
                // Gives whatever the OnClick lambda returns, or false when the action is null.
                if (icons.size > index) return icons[index].config[SemanticsActions.OnClick].action?.invoke() ?: false
                child = parent
            }
        }
        return false
    }

    /**
     * The node's own texts, then its descendants' texts, depth first.
     */
    private fun shown(n: SemanticsNode): List<String> = texts(n) + n.children.flatMap { shown(it) }

    /**
     * Uses the unmerged tree, so texts merged into a clickable parent still appear as separate
     * child nodes.
     */
    private fun semantics(v: ViewRootForTest): SemanticsNode = v.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Also finds hosts nested below another host, because recursion continues into a host's
     * children once the host itself is added.
     */
    private fun composeViews(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composeViews(v.getChildAt(it)) } else emptyList())

    /**
     * Pre-order, depth first: a matching ancestor wins over its descendants, and the first match
     * among siblings wins.
     */
    private fun find(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(n)) n else n.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Callers match with `in`, so only exact equality with a text or a content description counts.
     */
    private fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * A non-VISIBLE view hides its whole subtree, and a TextView with empty text is skipped.
     */
    private fun walk(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        // When the host is also a ViewGroup, its child views are walked after its semantics.
        if (v is ViewRootForTest) walk(semantics(v), out)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    private fun walk(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotEmpty()) out += it.text }
        // Descriptions are bracketed so the output tells them apart from text; an icon described
        // "Send" yields "[Send]". The matchers elsewhere compare descriptions without brackets.
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        n.children.forEach { walk(it, out) }
    }

    /** Draws the window into a PNG (needs @GraphicsMode(NATIVE)); returns the file. */
    @JvmStatic
    fun screenshot(activity: Activity, name: String): File {
        // Only the decor view is drawn, so dialogs and popups in their own windows are left out.
        val root = activity.window.decorView
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The screenshotDir system property overrides the folder. A relative path resolves against
        // the working directory, and mkdirs does nothing when the folder already exists.
        val dir = File(System.getProperty("screenshotDir", "target/screenshots")).apply { mkdirs() }
        // An existing file with the same name is overwritten; the quality value has no effect on
        // lossless PNG.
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
        // Needs an exact whole-text match on a clickable TextView; a non-clickable one showing the
        // same text is passed over.
        if (v is TextView && v.text.toString() == text && v.isClickable) return v.performClick()
        // When no semantics node matched, the search falls through to the host's child views.
        if (v is ViewRootForTest && click(semantics(v), text, null)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (click(v.getChildAt(i), text)) return true
        return false
    }

    private fun click(n: SemanticsNode, text: String, clickableAncestor: SemanticsNode?): Boolean {
        // The nearest clickable node on the path is carried down, so a Text inside a clickable Row
        // clicks the Row.
        val clickable = if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else clickableAncestor
        val texts = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // Matching text with no clickable node above it is not clicked, and the search continues
        // into its children.
        if (text in texts && clickable != null) return clickable.config[SemanticsActions.OnClick].action?.invoke() ?: false
        return n.children.any { click(it, text, clickable) }
    }

    private fun type(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        // setText replaces the field's content rather than appending to it.
        if (v is EditText) { v.setText(text); return true }
        if (v is ViewRootForTest && type(semantics(v), text)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (type(v.getChildAt(i), text)) return true
        return false
    }

    private fun type(n: SemanticsNode, text: String): Boolean {
        // The first node offering SetText ends the search, even when its action returns false.
        n.config.getOrNull(SemanticsActions.SetText)?.let { return it.action?.invoke(AnnotatedString(text)) ?: false }
        return n.children.any { type(it, text) }
    }
}

package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Starts the app the way a launcher would, inside Robolectric, and prints what is on screen.
 * Not a test (surefire's default includes skip it); run it with
 *   mvn -q test -Dtest=Launcher [-Dscreen=ui.chat.ChatActivity] [-Dclick="Some text,type:Hello,Other text"]
 * -Dscreen: an activity class (under the app package, or fully qualified); default: the manifest's launcher.
 * -Dclick:  steps, one after another: a text to click, "type:words" to type into the screen's text field, or
 *           "icon:text:n" to click the n-th icon beside a text (see ScreenText.clickIcon).
 *           The screen is printed after each; a started activity is followed, and when it finishes its result goes
 *           back to the one that started it. The permissions the manifest asks for are granted, as a user would.
 * A PNG of each screen goes to target/screenshots/launcher-N.png. The backend stand-in runs on 127.0.0.1 and the
 * app's prefs point at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Launcher {
    private var n = 0

    @Test
    fun launch() {
        val backend = AppRun.startBackend()
        println("=== backend stand-in at ${backend.baseUrl}")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = System.getProperty("screen").orEmpty()
        val intent = if (screen.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no MAIN/LAUNCHER activity in the manifest")
        } else {
            Intent(app, Class.forName(if (screen.startsWith("com.")) screen else "${app.packageName}.$screen"))
        }
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        shadowOf(app).grantPermissions(*asked)
        println("=== application: ${app.javaClass.name}, starting ${intent.component?.className}")
        var activity = follow(start(intent))
        for (step in System.getProperty("click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val done = when {
                step.startsWith("type:") -> ScreenText.type(activity, step.removePrefix("type:"))
                step.startsWith("icon:") -> step.split(':').let { ScreenText.clickIcon(activity, it[1], it.getOrNull(2)?.toInt() ?: 0) }
                else -> ScreenText.click(activity, step)
            }
            println("=== $step: " + if (done) "done" else "NOT FOUND")
            activity = follow(activity)
        }
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The activities below the current one, each with the intent that started the one above it. */
    private val stack = ArrayDeque<Pair<Activity, Intent>>()

    /** Lets the screen settle, shows it, goes on into any activity it started, and back when it finishes. */
    private fun follow(first: Activity): Activity {
        var activity = first
        while (true) {
            AppRun.settle()
            show(activity)
            val next = shadowOf(activity.application).nextStartedActivity
            if (next == null && activity.isFinishing && stack.isNotEmpty()) {
                val (previous, started) = stack.removeLast()
                println("=== ${activity.javaClass.simpleName} finished; back to ${previous.javaClass.simpleName}")
                runCatching { shadowOf(previous).receiveResult(started, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
                activity = previous
                continue
            }
            if (next == null) return activity
            println("=== started ${next.component?.className}")
            if (next.component == null) { println("    (outside the app: ${next.action} ${next.data ?: ""})"); return activity }
            stack.addLast(activity to next)
            activity = start(next)
        }
    }

    private fun show(activity: Activity) {
        println("=== screen ${activity.javaClass.simpleName}:")
        ScreenText.texts(activity).forEach { println("  $it") }
        println("=== png: " + ScreenText.screenshot(activity, "launcher-${n++}"))
    }
}

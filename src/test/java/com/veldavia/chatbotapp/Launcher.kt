package com.veldavia.chatbotapp

import android.app.Activity
import android.content.Intent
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
 * -Dclick:  steps, one after another: a text to click, or "type:words" to type into the screen's text field.
 *           The screen is printed after each; a started activity is followed.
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
        println("=== application: ${app.javaClass.name}, starting ${intent.component?.className}")
        var activity = follow(start(intent))
        for (step in System.getProperty("click").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val done = if (step.startsWith("type:")) ScreenText.type(activity, step.removePrefix("type:"))
            else ScreenText.click(activity, step)
            println("=== ${if (step.startsWith("type:")) "type" else "click"} \"${step.removePrefix("type:")}\": " + if (done) "done" else "NOT FOUND")
            activity = follow(activity)
        }
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the screen settle, shows it, and goes on into any activity it started. */
    private fun follow(first: Activity): Activity {
        var activity = first
        while (true) {
            AppRun.settle()
            show(activity)
            val next = shadowOf(activity.application).nextStartedActivity ?: return activity
            println("=== started ${next.component?.className}")
            if (next.component == null) { println("    (outside the app: ${next.action} ${next.data ?: ""})"); return activity }
            activity = start(next)
        }
    }

    private fun show(activity: Activity) {
        println("=== screen ${activity.javaClass.simpleName}:")
        ScreenText.texts(activity).forEach { println("  $it") }
        println("=== png: " + ScreenText.screenshot(activity, "launcher-${n++}"))
    }
}

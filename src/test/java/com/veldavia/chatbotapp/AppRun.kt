package com.veldavia.chatbotapp

import android.os.Looper
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * What the launcher and the tests share: the backend stand-in, the app's own prefs pointing at it (written before
 * the Application starts, which needs @LazyApplication(ON)), and waiting until the screen settles.
 */
object AppRun {
    /** Starts the backend stand-in and points the app's `chat_endpoint` and `ai_endpoint` prefs at it. */
    fun startBackend(prefs: Map<String, Any> = emptyMap()): BackendServer {
        val backend = BackendServer()
        seedPrefs(mapOf("chat_endpoint" to "${backend.baseUrl}chat", "ai_endpoint" to backend.baseUrl) + prefs)
        return backend
    }

    /** Writes the app's preference file; call before the Application is created. */
    fun seedPrefs(values: Map<String, Any>) {
        val dir = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("com.veldavia.chatbotapp-dataDir").toFile(), "shared_prefs")
        dir.mkdirs()
        val entries = values.entries.joinToString("\n") { (k, v) ->
            when (v) {
                is Boolean -> "<boolean name=\"$k\" value=\"$v\" />"
                is Int -> "<int name=\"$k\" value=\"$v\" />"
                else -> "<string name=\"$k\">$v</string>"
            }
        }
        File(dir, "com.veldavia.chatbotapp_preferences.xml")
            .writeText("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n$entries\n</map>\n")
    }

    /** Runs the main looper while background work (Room, the backend) goes on. */
    fun settle(rounds: Int = 30) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Settles until [done] holds, for at most 30 s (background work is slower on a busy machine); [done] may act, so it runs once a round. */
    fun settleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            settle(2)
        }
    }
}

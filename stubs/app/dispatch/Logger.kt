// Hand-on for CameraX's Logger (not on Maven Central) under the name the decompiled glue in app/dispatch uses:
// debug hands on to android.util.Log.
package app.dispatch

import android.util.Log

object Logger {
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/*
 * Exposes a zero integer default that Java code can read directly as a static field.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore

object MediaStoreConstants {
    @JvmField
    val defaultValue: Int = 0

    init {
        @Suppress("UNUSED_VARIABLE")
        val videoContentUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}

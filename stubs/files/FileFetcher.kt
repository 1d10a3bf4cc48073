// Stand-in for the Facebook SDK's FileDownloadTask (not on this class path) under the invented name the decompiled
// glue in app/dispatch/TaggedAction.java uses: ListenerBinding = its completion callback.
package files

import java.io.File

class FileFetcher {
    fun interface ListenerBinding {
        fun onStatusChanged(file: File)
    }
}

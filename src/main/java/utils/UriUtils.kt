package utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriUtils {
    /** The file path behind a file: uri, or the `_data` column a content: uri's provider gives. */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && it.moveToFirst()) return it.getString(index)
        }
        return null
    }
}

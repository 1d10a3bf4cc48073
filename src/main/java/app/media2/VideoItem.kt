/*
 * Parcelable video record. Its data-class equality also compares folder, and that comparison looks
 * at the folder's path only.
 */
package app.media2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoItem(
    val id: String,
    val path: String,
    val title: String,
    val size: Long,
    val duration: Long,
    val folder: Folder
) : Parcelable

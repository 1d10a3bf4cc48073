/*
 * Parcelable folder whose equals and hashCode use only path. Two Folders with the same path but
 * different folderName values are therefore equal and collapse to one entry in sets or map keys.
 */
package app.media2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Folder(
    val path: String,
    val folderName: String
) : Parcelable {
    // Folders are considered equal when their paths match.
    override fun equals(other: Any?): Boolean {
        return other is Folder && path == other.path
    }
    
    override fun toString(): String {
        return "Folder(path=$path, folderName=$folderName)"
    }
    
    override fun hashCode(): Int {
        return path.hashCode()
    }
}

/*
 * Describes one video file and its folder. mediaId returns the same value as id.
 */
package app.data

data class VideoEntity(
    val filePath: String,
    val id: String,
    val title: String,
    val fileSize: Long,
    val duration: Long,
    val folderPath: String,
    val folderName: String,
    val lastUpdatedAt: Long,
) {
    val mediaId: String get() = id
}

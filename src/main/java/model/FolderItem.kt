package model

import app.media2.VideoItem

/** A folder of the folder tab with the videos stored in it. */
data class FolderItem(
    val path: String,
    val name: String,
    val items: List<VideoItem>
)

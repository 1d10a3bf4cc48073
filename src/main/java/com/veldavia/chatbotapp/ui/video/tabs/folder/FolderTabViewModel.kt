package com.veldavia.chatbotapp.ui.video.tabs.folder

import androidx.lifecycle.ViewModel
import app.message.SearchVideoDaos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import app.media2.Folder
import app.media2.VideoItem
import model.FolderItem

class FolderTabViewModel(
    searchVideoDaos: SearchVideoDaos
): ViewModel() {
    init {
        val videoFilesFlow = MutableStateFlow<List<VideoItem>?>(null)
        MutableStateFlow<Set<VideoItem>>(emptySet())
        // mapLatest cancels the grouping of an older list as soon as a newer one arrives, so only
        // the latest list yields folders.
        videoFilesFlow.mapLatest { videoFiles ->
                    if (videoFiles == null) {
                        // Null stays null, so it remains distinct from an empty result.
                        return@mapLatest null
                    }
                    if (videoFiles.isEmpty()) {
                        return@mapLatest emptyList<FolderItem>()
                    }
                    // Groups the videos by the folder they are stored in
                    val folders = videoFiles.groupBy {
                        it.folder
                    }
                    val folderItems = mutableListOf<FolderItem>()
                    // groupBy keeps folders in first-seen order and each folder's videos in their
                    // input order.
                    val iterator: Iterator<Map.Entry<Folder, List<VideoItem>>> =
                        folders.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        folderItems.add(
                            FolderItem(
                                path = entry.key.folderPath,
                                name = entry.key.folderName,
                                items = entry.value.toList()
                            )
                        )
                    }
                    folderItems
                }
        }

}

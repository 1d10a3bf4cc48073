/*
 * Groups the videos set on videoFilesFlow by folder and publishes the result as folders, a
 * StateFlow that a screen can observe. Grouping starts as soon as the ViewModel is created and
 * reruns each time a new list is set. Until a list is set, folders holds null.
 */
package com.veldavia.chatbotapp.ui.video.tabs.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.message.SearchVideoDaos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.media2.Folder
import app.media2.VideoItem
import model.FolderItem

class FolderTabViewModel(
    searchVideoDaos: SearchVideoDaos
): ViewModel() {
    /** The videos to group into folders; null until a list is set. */
    val videoFilesFlow: MutableStateFlow<List<VideoItem>?>

    /** The folders of videoFilesFlow's list, each with its videos. */
    val folders: StateFlow<List<FolderItem>?>

    init {
        videoFilesFlow = MutableStateFlow<List<VideoItem>?>(null)
        MutableStateFlow<Set<VideoItem>>(emptySet())
        // mapLatest cancels a grouping still running when a newer list arrives. stateIn with
        // Eagerly collects in viewModelScope from creation, with null as the first value.
        folders = videoFilesFlow.mapLatest { videoFiles ->
                    if (videoFiles == null) {
                        // Null passes through as null, so observers can tell "not yet set" apart
                        // from "no videos".
                        return@mapLatest null
                    }
                    if (videoFiles.isEmpty()) {
                        return@mapLatest emptyList<FolderItem>()
                    }
                    // Groups the videos by the folder they are stored in
                    val folders = videoFiles.groupBy {
                        // Videos share a group only when their Folder values are equal under
                        // Folder's equals.
                        it.folder
                    }
                    val folderItems = mutableListOf<FolderItem>()
                    // groupBy keeps first-appearance order, so videos in folders A, B, A yield
                    // folders A then B, with A holding two videos.
                    val iterator: Iterator<Map.Entry<Folder, List<VideoItem>>> =
                        folders.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        folderItems.add(
                            FolderItem(
                                path = entry.key.path,
                                name = entry.key.folderName,
                                items = entry.value.toList()
                            )
                        )
                    }
                    folderItems
                }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        }

}

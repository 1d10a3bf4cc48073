/*
 * Maps every row emitted by the video DAO's getAll flow to a VideoItem and publishes the latest
 * list as a StateFlow. The flow is collected in viewModelScope from creation.
 */
package com.veldavia.chatbotapp.ui.video.tabs.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.message.SearchVideoDaos
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import app.media2.Folder
import app.media2.VideoItem

class HistoryTabViewModel(
    searchVideoDaos: SearchVideoDaos
) : ViewModel() {

    /** The videos stored in VideoEntity, as VideoItems. */
    val videos: StateFlow<List<VideoItem>>

    init {
        // Until the DAO's first emission, videos holds an empty list. An empty list can therefore
        // mean either not yet loaded or no rows.
        videos = searchVideoDaos.videoDao.getAll().mapLatest {
                    // folderPath and folderName become a Folder, the key FolderTabViewModel groups
                    // on.
                    it.map { videoEntity ->
                        VideoItem(
                            id = videoEntity.id,
                            path = videoEntity.filePath,
                            title = videoEntity.title,
                            size = videoEntity.fileSize,
                            duration = videoEntity.duration,
                            folder = Folder(videoEntity.folderPath, videoEntity.folderName)
                        )
                    }
                }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        }
}

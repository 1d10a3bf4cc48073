package com.veldavia.chatbotapp.ui.video.tabs.history

import androidx.lifecycle.ViewModel
import app.message.SearchVideoDaos
import kotlinx.coroutines.flow.mapLatest
import app.media2.Folder
import app.media2.VideoItem

class HistoryTabViewModel(
    searchVideoDaos: SearchVideoDaos
) : ViewModel() {

    init {
        // Each emission from getAll is remapped in row order; a newer emission cancels mapping
        // still running for an older one.
        searchVideoDaos.videoDao.getAll().mapLatest {
                    it.map { moviesEntity ->
                        VideoItem(
                            id = moviesEntity.mediaId,
                            path = moviesEntity.filePath,
                            title = moviesEntity.title,
                            size = moviesEntity.fileSize,
                            duration = moviesEntity.duration,
                            folder = Folder(moviesEntity.folderPath, moviesEntity.folderName)
                        )
                    }
                }
        }
}

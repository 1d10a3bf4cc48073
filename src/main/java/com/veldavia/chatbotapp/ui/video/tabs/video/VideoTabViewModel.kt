/*
 * A ViewModel built from a SearchVideoDaos that exposes no properties or methods.
 */
package com.veldavia.chatbotapp.ui.video.tabs.video

import androidx.lifecycle.ViewModel
import app.message.SearchVideoDaos
import kotlinx.coroutines.flow.MutableSharedFlow

class VideoTabViewModel(
    searchVideoDaos: SearchVideoDaos
): ViewModel() {

    init {
        MutableSharedFlow<Unit>()
    }
}

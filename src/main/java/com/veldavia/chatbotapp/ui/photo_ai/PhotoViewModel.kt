/*
 * Keeps the photo screen's state as a StateFlow starting at Idle, the job of the current image
 * run, and a flow of premium status from the subscription repository.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import androidx.lifecycle.ViewModel
import app.message.MessageRepository
import app.message.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn

class PhotoViewModel(
    val repository: MessageRepository,
    private val dataSource: SubscriptionRepository
) : ViewModel() {
    val screenState: MutableStateFlow<PhotoState> = MutableStateFlow(PhotoState.Idle)
    /**
     * Replaced by ProcessImageAction, which cancels the previous job before storing a new one.
     */
    var imageJob: Job? = null
    /**
     * Emits the values of observePremium, with the upstream work moved onto Dispatchers.IO.
     */
    val isLoading: Flow<Boolean> = dataSource.observePremium().flowOn(Dispatchers.IO)

    fun setScreenState(elroVanScreenState: PhotoState) {
        screenState.value = elroVanScreenState
    }
}

/*
 * Starts enhancement of the selected photo on IO within viewModelScope, running
 * EnhanceClickedCoroutine for its image path.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProcessImageAction(
    private val activity: ElroVanActivity,
    private val photoState: PhotoState
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws unless the state given at construction is Selected.
        val imagePath: String = (photoState as PhotoState.Selected).imagePath
        with(activity.viewModel) {
            // Cancelling first means only the newest request keeps running and is held in
            // imageJob.
            imageJob?.cancel()
            imageJob = viewModelScope.launch(Dispatchers.IO) {
                EnhanceClickedCoroutine(
                    viewModel = activity.viewModel,
                    activity = activity,
                    imagePath = imagePath
                ).invoke()
            }
        }
    }
}

package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.message.EnhanceResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import java.io.File

suspend fun CoroutineScope.enhanceClicked(model: PhotoViewModel,activity: Activity,imagePath:String){
    // Waits for the first premium value before starting the request.
    model.isLoading.first()
    val deviceId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
    // The ticker runs alongside the enhance request in the same scope and keeps updating progress
    // while the request is pending; it stops once the result or an error is in.
    val ticker = launch { progressTicker(model , imagePath) }
    // A failed request becomes GenericError, so the user sees the error toast; cancellation goes on.
    val result = try {
        model.repository.enhanceImage(File(imagePath))
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        EnhanceResult.GenericError()
    }
    ticker.cancel()

    when (result) {
        is EnhanceResult.ErrorCode -> {
            // Toasts must be shown on the main thread.
            withContext(Dispatchers.Main) { errorToast(activity) }
            model.setScreenState(
                PhotoState.Selected(enhancedProgress = 0f, imagePath = imagePath)
            )
        }
        is EnhanceResult.GenericError -> {
            withContext(Dispatchers.Main) { resultErrorToast(activity , result) }
            model.setScreenState(
                PhotoState.Selected(enhancedProgress = 0f, imagePath = imagePath)
            )
        }
        is EnhanceResult.Success -> {
            val url = result.imageUrl
            Log.e("url",url.toString())
            // Runs in viewModelScope; coroutineScope hands a failed load to this try.
            model.viewModelScope.launch {
                try {
                    coroutineScope { loadImages(activity,url,imagePath,model) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { errorToast(activity) }
                    model.setScreenState(PhotoState.Selected(enhancedProgress = 0f, imagePath = imagePath))
                }
            }

        }
        else -> {
            Log.e("error","unknown error")
        }
    }
}

/**
 * The enhance run that ProcessImageAction starts for the picked image.
 */
class EnhanceClickedCoroutine(
    private val viewModel: PhotoViewModel,
    private val activity: Activity,
    private val imagePath: String
) {
    suspend operator fun invoke() = coroutineScope { enhanceClicked(viewModel, activity, imagePath) }
}

package com.veldavia.chatbotapp.ui.photo_ai

import androidx.compose.ui.graphics.Color
import app.mediation.ImageCaptureUtils
import com.google.accompanist.systemuicontroller.SystemUiController

class PhotoDelayedActionCoroutine(
    private val target: SystemUiController,
    private val delayMillis: Color
) {
    /**
     * Passes the stored controller and colour through unchanged. No delay is applied here.
     */
    suspend operator fun invoke() {
        ImageCaptureUtils.reportTimestamp(target, delayMillis)
    }
}

package com.veldavia.chatbotapp.ui.photo_ai

import androidx.compose.ui.graphics.Color
import app.mediation.ImageCaptureUtils
import com.google.accompanist.systemuicontroller.SystemUiController

class SystemBarsColorCoroutine(
    private val controller: SystemUiController,
    private val color: Color
) {
    /**
     * Passes the stored controller and colour through unchanged.
     */
    suspend operator fun invoke() {
        ImageCaptureUtils.reportTimestamp(controller, color)
    }
}

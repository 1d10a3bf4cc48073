package com.veldavia.chatbotapp.ui.upgrade

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlinx.coroutines.CoroutineScope
import systembars.reportTimestamp

class DelayedProgressUpdate(
    private val progressController: SystemUiController,
    private val delayMillis: Color
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        reportTimestamp(progressController, delayMillis)
        // Icons turn dark when the color's luminance is above 0.5, keeping them readable on light
        // bars.
        progressController.setSystemBarsColor(
            color = delayMillis,
            darkIcons = (delayMillis.luminance() > 0.5F),
            isNavigationBarContrastEnforced = true
        )
    }
}

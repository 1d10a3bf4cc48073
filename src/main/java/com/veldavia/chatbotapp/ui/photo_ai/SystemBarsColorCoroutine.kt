/*
 * A callable that sets the system bars to one colour chosen at construction.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Holds the controller and colour until the coroutine invokes it.
 */
class SystemBarsColorCoroutine(
    private val controller: SystemUiController,
    private val color: Color
) {
    /**
     * Gives the system bars the stored colour.
     */
    suspend operator fun invoke() {
        // Passes only the colour and leaves the controller's other options at their defaults.
        controller.setSystemBarsColor(color)
    }
}

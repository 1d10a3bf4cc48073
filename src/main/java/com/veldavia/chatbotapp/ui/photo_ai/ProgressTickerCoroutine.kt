/*
 * Advances a displayed progress value by one random step every two seconds, stopping at 99 so it
 * never shows completion.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

suspend fun CoroutineScope.progressTicker(model: PhotoViewModel , imagePath:String){
    var progress = 0
    // The step is 20 to 34; for example, a step of 30 shows 30, 60, 90, then 99.
    val step = Random.nextInt(20, 35)

    while (isActive && progress < 99) {
        progress += step

        model.setScreenState(
            PhotoState.Selected(
                enhancedProgress = minOf(progress, 99).toFloat(),
                imagePath = imagePath
            )
        )

        delay(2_000L)
    }
}

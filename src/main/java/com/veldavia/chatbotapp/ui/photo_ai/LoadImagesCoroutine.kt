/*
 * Loads the enhanced and the original image in parallel on IO threads, then publishes both to the
 * view model on the main thread.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadImages(activity: Activity,url:String?,imagePath:String,model:PhotoViewModel){
    val images = mutableListOf<Drawable>()

    val jobs = listOf(
        launch(Dispatchers.IO) { loadEnhancedImage(images,activity,url) },
        launch(Dispatchers.IO) { loadOriginalImage(images,activity,imagePath) }
    )

    // Both loads must finish first, because publishImages reads indices 0 and 1.
    jobs.joinAll()

    withContext(Dispatchers.Main) {
        publishImages(model,images)
    }
}

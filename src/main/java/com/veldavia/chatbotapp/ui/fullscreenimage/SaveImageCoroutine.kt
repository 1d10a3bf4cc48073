/*
 * Suspending wrapper that hands the activity and image URL to ImageActivity.saveImageToGallery.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

suspend fun saveImageCoroutine(activity: ImageActivity, imageUrl: String) {
    ImageActivity.saveImageToGallery(activity, imageUrl)
}

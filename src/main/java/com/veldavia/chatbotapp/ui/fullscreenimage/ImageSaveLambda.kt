/*
 * Wraps a call to ImageCaptureUtils.reportTimestamp with a fixed image and chat id, as a
 * suspendable invokable object.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

import model.ImageItem
import app.mediation.ImageCaptureUtils

class ImageSaveLambda(private val image: ImageItem, private val chatId: Long) {
    suspend operator fun invoke() {
        ImageCaptureUtils.reportTimestamp(image, chatId)
    }
}

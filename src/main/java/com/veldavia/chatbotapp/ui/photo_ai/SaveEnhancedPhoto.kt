package com.veldavia.chatbotapp.ui.photo_ai

import app.elrovan.BitmapUtils

suspend fun saveEnhancedPhoto(activity: ElroVanActivity, photoState: PhotoState) {
    // Throws unless the state is Enhanced, so saving is only valid after enhancement.
    val state = photoState as PhotoState.Enhanced
    val bitmap = BitmapUtils.toBitmap(state.result)
    BitmapUtils.saveMediaToStorage(activity, bitmap)
}

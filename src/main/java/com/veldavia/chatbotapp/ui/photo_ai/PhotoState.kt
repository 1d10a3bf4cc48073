/*
 * Models the photo screen's three states: idle, a chosen image with enhancement progress, or
 * original and enhanced drawables.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.graphics.drawable.Drawable

sealed class PhotoState {
    object Idle : PhotoState()
    data class Selected(val imagePath: String, val enhancedProgress: Float) : PhotoState()
    data class Enhanced(val original: Drawable, val result: Drawable) : PhotoState()
}

/*
 * Shows the enhanced drawable at index 0 beside the original at index 1.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.graphics.drawable.Drawable

fun publishImages(model:PhotoViewModel,images:List<Drawable>){
    model.setScreenState(
        PhotoState.Enhanced(
            result = images[0],
            original = images[1]
        )
    )
}

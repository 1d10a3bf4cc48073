/*
 * Fetches the picked image from its local path through Glide, blocking until it loads, and appends
 * it to the shared list under its lock.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

suspend fun loadOriginalImage(images:MutableList<Drawable>,activity: Activity,imagePath:String){
    val drawable = Glide.with(activity)
        .asDrawable()
        .load(imagePath)
        .submit()
        .get()

    synchronized(images) { images.add(drawable) }
}

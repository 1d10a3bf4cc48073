package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide

suspend fun loadEnhancedImage(images:MutableList<Drawable>,activity: Activity, url:String?){
    // submit().get() blocks until the drawable is ready, so this must run off Main.
    val drawable = Glide.with(activity)
        .asDrawable()
        .load(url)
        .submit()
        .get()

    // The enhanced image always takes the first slot, whichever load finishes first
    synchronized(images) { images.add(0, drawable) }
}

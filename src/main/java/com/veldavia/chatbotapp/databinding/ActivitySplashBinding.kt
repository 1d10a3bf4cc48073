/*
 * Wraps an inflated activity_splash layout so callers reach its FrameLayout root through a typed
 * property instead of looking it up themselves.
 */
package com.veldavia.chatbotapp.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.veldavia.chatbotapp.R

/** View binding of layout activity_splash. */
class ActivitySplashBinding private constructor(val root: FrameLayout) {
    /**
     * The private constructor leaves inflate as the only way to build this binding.
     */
    companion object {
        /**
         * Inflates with no parent and no attach, so the caller must set root as the content view
         * itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySplashBinding =
            ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false) as FrameLayout)
    }
}

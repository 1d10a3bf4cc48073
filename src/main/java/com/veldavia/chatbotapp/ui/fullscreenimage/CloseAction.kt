/*
 * Closes the given image activity when invoked, for use as a click callback.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

class CloseAction(private val activity: ImageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

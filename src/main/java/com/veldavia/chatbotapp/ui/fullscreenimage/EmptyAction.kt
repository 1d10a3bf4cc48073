/*
 * A no-op action that fits anywhere a () -> Unit callback is expected.
 */
package com.veldavia.chatbotapp.ui.fullscreenimage

class EmptyAction : () -> Unit {
    override fun invoke() {}
}

/*
 * Sealed scroll state with a single idle singleton.
 */
package com.veldavia.chatbotapp.ui.chat

sealed class ScrollState {
   object ScrollIdleState : ScrollState()
}

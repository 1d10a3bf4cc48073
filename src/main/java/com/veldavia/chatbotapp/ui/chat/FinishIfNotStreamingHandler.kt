/*
 * A back handler that closes the chat only while no answer is streaming.
 */
package com.veldavia.chatbotapp.ui.chat

import androidx.compose.runtime.State

class FinishIfNotStreamingHandler(val activity: ChatActivity, val streamingMsgId : State<Int?>) : () -> Unit {
        override fun invoke() {
            // Reads the state each time it runs, so it acts on the latest streaming id; null means
            // nothing is streaming.
            if (streamingMsgId.value == null) activity.finish()
        }
    }

package com.veldavia.chatbotapp.ui.chat

import androidx.compose.runtime.State

class FinishIfNoSessionHandler(val activity: ChatActivity, val sessionId : State<Int?>) : () -> Unit {
        override fun invoke() {
            if (sessionId.value == null) activity.finish()
        }
    }

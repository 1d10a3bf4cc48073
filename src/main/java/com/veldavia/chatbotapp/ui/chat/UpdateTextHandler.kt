package com.veldavia.chatbotapp.ui.chat

import androidx.compose.runtime.State

class UpdateTextHandler(val activity: ChatActivity, val isGenerating : State<Boolean?>) : (String) -> Unit {
        override fun invoke(it: String) {
            activity.viewModel.inputText.value= it
            if (isGenerating.value != true && it.isNotEmpty()){
                // Only the view model is touched here; nothing else is done with it
                activity.viewModel?.let { }
            }
        }
    }

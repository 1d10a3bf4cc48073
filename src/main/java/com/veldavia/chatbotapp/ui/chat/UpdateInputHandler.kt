/*
 * Writes each edit straight into the view model's input text state.
 */
package com.veldavia.chatbotapp.ui.chat

class UpdateInputHandler(val activity: ChatActivity) : (String) -> Unit {
        override fun invoke(it: String) {
            activity.viewModel.inputText.value= it
        }
    }

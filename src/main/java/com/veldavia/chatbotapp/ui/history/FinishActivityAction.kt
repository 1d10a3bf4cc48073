/*
 * Callback that finishes the history activity; HistoryContent passes it as the back action.
 */
package com.veldavia.chatbotapp.ui.history

class FinishActivityAction(private val activity: HistoryActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

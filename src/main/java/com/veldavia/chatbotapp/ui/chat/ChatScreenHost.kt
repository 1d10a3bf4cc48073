/*
 * Collects the chat view model's flows into Compose State with start values. Reads two suggestion
 * strings from the launching intent, falling back to string resources. Colours the system bars to
 * match the theme background. Hands everything to ChatScreenContent inside a themed Surface. The
 * top-level ChatScreenHost function builds the class with the activity passed twice, as both
 * activity and host, and invokes it at once.
 */
package com.veldavia.chatbotapp.ui.chat

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalFocusManager
import app.chat.async.ChatMessage
import com.veldavia.chatbotapp.R
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Keeps only construction-time flags; all changing data comes from the view model during invoke.
 */
class ChatScreenHost(
    private val activity: ChatActivity,
    private val chatEnabled: Boolean,
    private val chartArtFeatureEnabled: Boolean,
    private val interstitialAdsEnabled: Boolean,
    private val hostActivity: ChatActivity
) {

    @Composable
    operator fun invoke() {
        val systemUiController = rememberSystemUiController()
        val backgroundColor = MaterialTheme.colors.background

        // Each collectAsState start value is shown until the flow first emits: an empty list,
        // false, null or 0.
        val messagesState = activity.resolveViewModel().messages.collectAsState(emptyList())
        val isEditingState = activity.resolveViewModel().isEditing.collectAsState(false)
        val streamingTimeState = activity.resolveViewModel().streamingMsgState.collectAsState(null)
        val streamingMsgIdState = activity.resolveViewModel().streamingMsgId.collectAsState(null)
        val regenerateMsgIdState = activity.resolveViewModel().regenerateMsgId.collectAsState(null)
        val tokenCountState = activity.resolveViewModel().tokenCount.collectAsState(0)
        val remainImageMsgCountState = activity.resolveViewModel().remainImageMsgCount.collectAsState(0)
        val isSendingState = activity.resolveViewModel().isSending.collectAsState(null)
        val isChatHistoryEmptyState = activity.resolveViewModel().isChatHistoryEmpty.collectAsState(false)

        // Bundle.getString with a default covers a missing key or a null value, and the elvis
        // covers an intent without extras. The suggestion is therefore always a non-null string.
        val firstSuggestion = activity.intent.extras?.getString(
            "templateMsg1",
            activity.getString(R.string.sugestion_message_1)
        ) ?: activity.getString(R.string.sugestion_message_1)

        val secondSuggestion =
            activity.intent.extras?.getString(
                "templateMsg2",
                activity.getString(R.string.sugestion_message_2)
            ) ?: activity.getString(R.string.sugestion_message_2)

        // Keyed on the colour, the effect reruns only when the theme background changes, not on
        // every recomposition.
        LaunchedEffect(backgroundColor) {
            systemUiController.setSystemBarsColor(backgroundColor)
        }

        // Read from the composition local here and handed down, so the send handler gets this
        // screen's focus manager.
        val focusManager = LocalFocusManager.current
        Surface(color = MaterialTheme.colors.background) {
            ChatScreenContent(
                activity,
                chatEnabled,
                chartArtFeatureEnabled,
                firstSuggestion,
                secondSuggestion,
                interstitialAdsEnabled,
                streamingTimeState,
                streamingMsgIdState,
                regenerateMsgIdState,
                messagesState,
                isChatHistoryEmptyState,
                isEditingState,
                tokenCountState,
                remainImageMsgCountState,
                isSendingState,
                focusManager,
                hostActivity,
            ).invoke()
        }
    }

    companion object {
        // Reads the current message list held by the collected state.
        fun unwrapList(state: State<List<ChatMessage>>): List<ChatMessage> {
            return state.value
        }
    }
}

/** The chat screen of [activity], as ChatActivity calls it (the activity is also the host). */
@Composable
fun ChatScreenHost(
    activity: ChatActivity,
    chatEnabled: Boolean,
    charArtFeatureEnabled: Boolean,
    interstitialAdsEnabled: Boolean
) = ChatScreenHost(activity, chatEnabled, charArtFeatureEnabled, interstitialAdsEnabled, activity)()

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
 * Collects the view model flows into State, resolves the suggestion texts and hands everything to
 * ChatScreenContent.
 */
class ChatScreenHost(
    private val activity: ChatActivity,
    private val hasTemplates: Boolean,
    private val isRegenerating: Boolean,
    private val isStreaming: Boolean,
    private val hostActivity: ChatActivity
) {

    @Composable
    operator fun invoke() {
        val systemUiController = rememberSystemUiController()
        val backgroundColor = MaterialTheme.colors.background

        // These initial values stay in place until each flow first emits: an empty list, false,
        // null or 0.
        val messagesState = activity.resolveViewModel().messages.collectAsState(emptyList())
        val isEditingState = activity.resolveViewModel().isEditing.collectAsState(false)
        val timestampState = activity.resolveViewModel().timestamp.collectAsState(null)
        val selectedIndexState = activity.resolveViewModel().selectedIndex.collectAsState(null)
        val pageState = activity.resolveViewModel().page.collectAsState(null)
        val tokenCountState = activity.resolveViewModel().tokenCount.collectAsState(0)
        val maxLengthState = activity.resolveViewModel().maxLength.collectAsState(0)
        val isSendingState = activity.resolveViewModel().isSending.collectAsState(null)
        val isGeneratingState = activity.resolveViewModel().isGenerating.collectAsState(false)

        // Bundle.getString with a default falls back when the key is missing or maps to null. The
        // elvis covers an intent with no extras at all.
        val firstSuggestion = activity.intent.extras?.getString(
            "templateMsg1",
            activity.getString(R.string.sugestion_message_1)
        ) ?: activity.getString(R.string.sugestion_message_1)

        val secondSuggestion =
            activity.intent.extras?.getString(
                "templateMsg2",
                activity.getString(R.string.sugestion_message_2)
            ) ?: activity.getString(R.string.sugestion_message_2)

        // Keyed on the background colour, so the system bars are recoloured only when it changes,
        // not on every recomposition.
        LaunchedEffect(backgroundColor) {
            systemUiController.setSystemBarsColor(backgroundColor)
        }

        val focusManager = LocalFocusManager.current
        Surface(color = MaterialTheme.colors.background) {
            // Positional mapping: hasTemplates goes to showSuggestions, isRegenerating to
            // isEditable, isStreaming to isBusy, and focusManager to the parameter named theme.
            ChatScreenContent(
                activity,
                hasTemplates,
                isRegenerating,
                firstSuggestion,
                secondSuggestion,
                isStreaming,
                timestampState,
                selectedIndexState,
                pageState,
                messagesState,
                isGeneratingState,
                isEditingState,
                tokenCountState,
                maxLengthState,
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

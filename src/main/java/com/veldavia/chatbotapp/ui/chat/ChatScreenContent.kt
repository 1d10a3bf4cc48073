package com.veldavia.chatbotapp.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.chat.async.ChatMessage
import app.chat.async.ChatScreen
import app.ui.main.withGradientBackground as decorated

/**
 * Builds the chat screen from the State holders and flags passed in. Every call reads the current
 * values and creates a new set of handlers.
 */
class ChatScreenContent(
    private val activity: ChatActivity,
    private val showSuggestions: Boolean,
    private val isEditable: Boolean,
    private val suggestion1: String,
    private val suggestion2: String,
    private val isBusy: Boolean,
    private val timestampState: State<Long?>,
    private val selectedIndexState: State<Int?>,
    private val pageState: State<Int?>,
    private val messagesState: State<List<ChatMessage>>,
    private val isGeneratingState: State<Boolean>,
    private val isEditingState: State<Boolean>,
    private val tokenCountState: State<Int>,
    private val maxLengthState: State<Int>,
    private val isSendingState: State<Boolean?>,
    private val theme: FocusManager,
    private val hostActivity: ChatActivity
) {

    /**
     * Reading each State's value here ties this composition to all of them, so a change in any one
     * recomposes the screen and rebuilds every handler.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize().decorated()) {
            // Unpack state values
            val inputText = activity.resolveViewModel().inputText.value
            val currentDate = timestampState.value
            val initialTokenCount = selectedIndexState.value
            val adaptedMaxLength = pageState.value

            val unwrappedMessages = ChatScreenHost.unwrapList(messagesState)
            val isModelLoaded = isGeneratingState.value
            val initialSampleIndex = isEditingState.value
            val initialContextCount = tokenCountState.value
            // Widened to Long for ChatScreen. For example, 4096 becomes 4096L. Before the first
            // emission the value is 0L.
            val maxTokens = maxLengthState.value.toLong()
            val continueGenerationFlag = isSendingState.value
            val isPremiumUser = activity.resolveViewModel().isChitchatPremiumUser.value

            // Handlers receive the State holders rather than the values read above.
            val onSelectIndex = FinishIfNoSessionHandler(
                activity,
                selectedIndexState
            )
            val onSendMessage = SendMessageHandler(
                activity, isEditable, theme,
                tokenCountState, isSendingState, messagesState,
            )
            val onStopGenerating = StopGenerateHandler(
                activity,
            )
            val onRegenerateMessage = RetryMessageHandler(
                activity, messagesState,
            )
            val onShareText = ShareTextHandler(
                activity,
            )
            val onContinueGenerate = ContinueGenerateHandler(
                activity,
                isEditable,
                messagesState
            )
            val onSendingState = UpgradeIfNotPremiumHandler(
                activity,
                hostActivity,
                isSendingState
            )
            val onLimitReached = UpgradeIfLimitReachedHandler(
                activity,
                hostActivity,
                isEditingState,
                isSendingState
            )
            val onUpgradePremium = OpenUpgradeAction(
                activity,
            )
            val onToggleSpeech = SpeakTextHandler(
                activity,
            )
            val onSaveImage = ImageClickHandler(
                activity,
            )
            val onReloadModel = OpenHistoryHandler(
                activity,
            )
            val onSelectModel = UpdateTextHandler(
                activity, isSendingState,
            )
            // Handlers are not remembered, so new instances replace them on every recomposition.
            val onCameraPermission = RequestCameraPermission(activity)
            val onRetry = ImageUrlHandler(activity)
            val onShowAlertDialog = ShowConfirmDialogHandler(activity)
            val onInputChanged = UpdateInputHandler(
                activity,
            )
            val onSpeechToText = RequestCameraPermissionRetry(activity)

            // Render main UI
            ChatScreen(
                unwrappedMessages,
                inputText,
                currentDate,
                initialTokenCount,
                adaptedMaxLength,
                showSuggestions,
                isEditable,
                suggestion1,
                suggestion2,
                isModelLoaded,
                initialSampleIndex,
                initialContextCount,
                maxTokens,
                continueGenerationFlag,
                onSelectIndex,
                onSendMessage,
                onTemplateClicked = onSelectModel,
                onShared = onShareText,
                onDelete = onShowAlertDialog,
                onContinueGenerate,
                onSendingState,
                onLimitReached,
                onCurrentInputChanged = onInputChanged,
                onUpgradeClicked = onUpgradePremium,
                onSpeechToTextClick = onSpeechToText,
                onFullScreenImageClicked = onSaveImage,
                onSpeak = onToggleSpeech,
                onCameraPermission,
                onHistoryClicked = onReloadModel,
                onStopStreamClicked = onStopGenerating,
                onRegenerateClicked = onRegenerateMessage,
                isPremiumUser,
                isBusy,
                onDownloadClicked = onRetry,
            )
        }
    }

}

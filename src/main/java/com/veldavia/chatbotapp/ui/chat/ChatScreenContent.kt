/*
 * Lays out the chat screen. The invoke composable reads the current value of each State it was
 * given. It builds one handler object per user action from the activity and some of those States.
 * It then passes the values and handlers to ChatScreen inside a full-size column with a gradient
 * background. ChatScreenHost collects the States and builds this class. The input text and the
 * premium flag are read directly through activity.resolveViewModel() instead of being passed in.
 */
package com.veldavia.chatbotapp.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.chat.async.ChatMessage
import app.chat.async.ChatScreen
import app.ui.main.withGradientBackground

/**
 * Holds everything the chat screen needs for one composition. activity and hostActivity are
 * separate parameters, though ChatScreenHost passes the same activity for both.
 */
class ChatScreenContent(
    private val activity: ChatActivity,
    private val chatEnabled: Boolean,
    private val chartArtFeatureEnabled: Boolean,
    private val suggestion1: String,
    private val suggestion2: String,
    private val interstitialAdsEnabled: Boolean,
    private val streamingTimeState: State<Long?>,
    private val streamingMsgIdState: State<Int?>,
    private val regenerateMsgIdState: State<Int?>,
    private val messagesState: State<List<ChatMessage>>,
    private val isChatHistoryEmptyState: State<Boolean>,
    private val isEditingState: State<Boolean>,
    private val tokenCountState: State<Int>,
    private val remainImageMsgCountState: State<Int>,
    private val isSendingState: State<Boolean?>,
    private val focusManager: FocusManager,
    private val hostActivity: ChatActivity
) {

    /**
     * Calling the object as a function composes the screen. ChatScreenHost builds a new instance
     * and invokes it each time its Surface content composes.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxSize().withGradientBackground()) {
            // Unpack state values
            val inputText = activity.resolveViewModel().inputText.value
            // Reading .value here, during composition, subscribes this scope to the State. A new
            // streaming time, message id or message list therefore recomposes the screen with
            // fresh values.
            val streamingTime = streamingTimeState.value
            val streamingMsgId = streamingMsgIdState.value
            val regenerateMsgId = regenerateMsgIdState.value

            val unwrappedMessages = ChatScreenHost.unwrapList(messagesState)
            val isChatHistoryEmpty = isChatHistoryEmptyState.value
            // ChatScreen takes these positionally, so isEditing lands in its initialSampleIndex
            // slot and the token count in initialContextCount. Keep this order in step with
            // ChatScreen's parameters.
            val initialSampleIndex = isEditingState.value
            val initialContextCount = tokenCountState.value
            // Widened to Long for ChatScreen's parameter; the Int comes from a state that starts
            // at 0.
            val remainImageMsgCount = remainImageMsgCountState.value.toLong()
            val continueGenerationFlag = isSendingState.value
            val isPremiumUser = activity.resolveViewModel().isChitchatPremiumUser.value

            // Handlers are rebuilt on every recomposition. They get the State holders themselves,
            // not the values unpacked above, so they can read whatever is current when they are
            // invoked.
            val onBack = FinishIfNotStreamingHandler(
                activity,
                streamingMsgIdState
            )
            val onSendMessage = SendMessageHandler(
                activity, chartArtFeatureEnabled, focusManager,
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
                chartArtFeatureEnabled,
                messagesState
            )
            val onUpgradeIfNotPremium = UpgradeIfNotPremiumHandler(
                activity,
                hostActivity,
                isSendingState
            )
            val onUpgradeIfLimitReached = UpgradeIfLimitReachedHandler(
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
            val onOpenImage = ImageClickHandler(
                activity,
            )
            val onOpenHistory = OpenHistoryHandler(
                activity,
            )
            // UpdateTextHandler serves as onTemplateClicked, so suggestion taps go through it
            // along with isSendingState.
            val onUpdateText = UpdateTextHandler(
                activity, isSendingState,
            )
            // The camera, download, delete-confirm and speech handlers are built from the activity
            // alone.
            val onCameraPermission = RequestCameraPermission(activity)
            val onDownloadImage = DownloadImageHandler(activity)
            val onShowAlertDialog = ShowConfirmDialogHandler(activity)
            val onInputChanged = UpdateInputHandler(
                activity,
            )
            val onSpeechToText = RequestSpeechPermission(activity)

            // Render main UI
            ChatScreen(
                unwrappedMessages,
                inputText,
                streamingTime,
                streamingMsgId,
                regenerateMsgId,
                chatEnabled,
                chartArtFeatureEnabled,
                suggestion1,
                suggestion2,
                isChatHistoryEmpty,
                initialSampleIndex,
                initialContextCount,
                remainImageMsgCount,
                continueGenerationFlag,
                onBack,
                onSendMessage,
                onTemplateClicked = onUpdateText,
                onShared = onShareText,
                onDelete = onShowAlertDialog,
                onContinueGenerate,
                onUpgradeIfNotPremium,
                onUpgradeIfLimitReached,
                onCurrentInputChanged = onInputChanged,
                onUpgradeClicked = onUpgradePremium,
                onSpeechToTextClick = onSpeechToText,
                onFullScreenImageClicked = onOpenImage,
                onSpeak = onToggleSpeech,
                onCameraPermission,
                onHistoryClicked = onOpenHistory,
                onStopStreamClicked = onStopGenerating,
                onRegenerateClicked = onRegenerateMessage,
                isPremiumUser,
                interstitialAdsEnabled,
                onDownloadClicked = onDownloadImage,
            )
        }
    }

}

/*
 * Holds the state of one chat screen. The current group id in groupIdState drives the message list
 * and the empty-history flag. The single streamingState value feeds the loading, error,
 * streaming-id and out-of-messages flows. Sending runs in viewModelScope. A request builds a
 * request id, a trimmed history and the premium flag, then starts one answer job in sendJob and
 * cancels any earlier one. Bot messages set LoadingState and wait, create a group while the id is
 * -1, then set CompletedState and insert a RECEIVED row.
 */
package com.veldavia.chatbotapp.ui.chat

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.async.ChatMessage
import app.chat.async.tickerFlow
import app.data.AppSettings
import app.data.MessageEntity
import app.data.MessageType
import app.message.MessageRepository
import app.message.SubscriptionRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.data.remote.MsgJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.Calendar

class ChatViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: MessageRepository,
    subscriptionRepository: SubscriptionRepository
) : ViewModel() {
    /**
     * -1 means no group yet. When createGroupIfNeeded stores a new id, every flatMapLatest below
     * drops its old group's queries and subscribes to the new group's.
     */
    val groupIdState = MutableStateFlow(savedStateHandle["groupId"] ?: -1)

    /**
     * Shared eagerly with a replay of 1. Once any value has arrived, firstOrNull in
     * launchChatRequest returns the latest one at once instead of waiting for a new emission.
     */
    val isPremium: SharedFlow<Boolean> = subscriptionRepository.observePremium()
        .flowOn(Dispatchers.Default)
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    var inputText: MutableState<String> = mutableStateOf("")

    /**
     * Received messages whose text equals one of these strings, or example_my_topic, are left out
     * of the request history.
     */
    private val promptResIds = listOf(
        R.string.prompt_ai_image,
        R.string.prompt_ai_detailed_image,
        R.string.prompt_image_analysis
    )
    var isLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * While this is true, no row in messages gets the continue option.
     */
    val isWaitingResponse = MutableStateFlow(false)
    /**
     * chatEnabled is read again on each group switch, and a missing value counts as enabled.
     * Example: for 3 rows, not waiting, only index 2 can qualify, and only if it is RECEIVED and
     * its text ends with "...". Sharing is lazy, so it starts on the first collector and replays
     * the last list.
     */
    val messages = groupIdState
        .flatMapLatest { groupId ->
            val chatEnabled =
                savedStateHandle.get<Boolean>("chatEnabled") ?: true
            combine(
                isWaitingResponse,
                repository.messageDao.getMessages(groupId)
            ) { isWaiting, list ->
                list.mapIndexed { index, message ->
                    ChatMessage(
                        id = message.id,
                        text = message.text,
                        imageUrl = message.imageUrl,
                        lastUpdatedAt = message.lastUpdatedAt,
                        messageType = message.messageType,
                        // Only the last received message that is still being written can be regenerated
                        shouldShowContinue = !isWaiting && (chatEnabled) && (index == list.size - 1)
                                && message.messageType == MessageType.RECEIVED
                                && message.text.endsWith("...")
                    )
                }
            }
        }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * Emits true exactly when the current group's row count is 0, and follows group switches.
     */
    val isChatHistoryEmpty = groupIdState
        .flatMapLatest { groupId ->
            repository.messageDao.count(groupId)
                .mapLatest { it == 0 }
                .flowOn(Dispatchers.IO)
        }

    val remainMsgCount: Flow<Int> = repository.remainingMessageCount()
        .flowOn(Dispatchers.Default)

    /**
     * Read once, when the view model is built, so later preference changes apply only to a new
     * instance.
     */
    private val imageLimit = AppSettings.preferences.getInt(
        "limit_art_image", AppSettings.limitArtImageSetting.second
    )

    /**
     * Also read once, at construction. The window therefore uses whatever value the remote config
     * held at that moment.
     */
    private val limitHours = FirebaseRemoteConfig.getInstance().getLong("limit_art_per_hours")

    /**
     * Recomputed every 25 seconds. Example: with imageLimit 5, limitHours 24 and 3 RECEIVED rows
     * returned for the last 24 hours, it emits 2. With more rows than the limit, the result is
     * negative.
     */
    val remainImageMsgCount = tickerFlow(25000L)
        .flowOn(Dispatchers.IO)
        .mapLatest {
            val calendar: Calendar = Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
            }
            val endTime = calendar.timeInMillis
            // Multiplying by -1 moves the calendar back by limitHours, which gives the start of
            // the window.
            calendar.add(Calendar.HOUR_OF_DAY, limitHours.toInt() * -1)
            val startTime = calendar.timeInMillis
            val list = repository.messageDao.countSince(
                startTime,
                endTime, type = MessageType.RECEIVED
            )
            imageLimit - list.size
        }
        .flowOn(Dispatchers.Default)

    /**
     * Holds at most one answer job. launchChatRequest cancels the old job before storing the new
     * one, and onCleared cancels whatever job is left.
     */
    private var sendJob: Job? = null

    /**
     * The single source for the loading, error, streaming and regenerate flows below.
     */
    val streamingState: MutableStateFlow<AnswerState> = MutableStateFlow(AnswerState.IdleState)

    /**
     * Null unless the state is StreamingAnswer, in which case it is that answer's atTime.
     */
    val streamingMsgState: Flow<Long?> = streamingState
        .mapLatest {
            (it as? AnswerState.StreamingAnswer)?.atTime
        }


    val streamingMsgId = streamingState
        .mapLatest {
            (it as? AnswerState.StreamingAnswer)?.msgId
        }

    /**
     * Non-null only while the state is StoppedAnswer.
     */
    val regenerateMsgId = streamingState
        .mapLatest {
            (it as? AnswerState.StoppedAnswer)?.msgId
        }

    val shouldShowLoadingMessage: Flow<Boolean> = streamingState
        .mapLatest { state ->
            shouldShowLoadingMapper(state)
        }

    /**
     * combine emits only after all three flows have emitted. distinctUntilChanged stops repeats of
     * the same answer. Example: 0 remaining, not loading and not premium gives true.
     */
    val shouldShowOutOfMessageDialog = combine(
        remainMsgCount,
        shouldShowLoadingMessage,
        isPremium
    ) { remain, isLoading, isPremium ->
        shouldShowOutOfMessageDialogMapper(
            remain,
            isLoading,
            isPremium
        )
    }.distinctUntilChanged()

    val shouldShowError = streamingState
        .mapLatest { state -> shouldShowErrorMapper(state) }

    override fun onCleared() {
        sendJob?.cancel()
    }

    /**
     * Shows the loading state for delayMillis before the reply is written. A group is created only while
     * the id is still -1. CompletedState is set before the insert.
     */
    suspend fun createGroupIfNeeded(content: String, delayMillis: Long) {
        // Set before the delay so shouldShowLoadingMessage is true for the whole wait.
        streamingState.value = AnswerState.LoadingState
        delay(delayMillis)
        // A known group is reused, so repeated calls add rows to one group instead of creating
        // several.
        val groupId = if (groupIdState.value != -1) {
            groupIdState.value
        } else {
            val newGroupId = repository.createGroup()
            groupIdState.value = newGroupId
            newGroupId
        }
        streamingState.value = AnswerState.CompletedState
        repository.messageDao.insert(
            MessageEntity(
                id = 0,
                groupId = groupId,
                text = content,
                lastUpdatedAt = System.currentTimeMillis(),
                messageType = MessageType.RECEIVED,
                imageUrl = null,
                hasResponse = true
            )
        )
    }

    @SuppressLint("HardwareIds")
    fun sendUserMessage(
        context: Context,
        currentMsgList: List<ChatMessage>,
        content: String,
        deviceId: String?,
        isImagePrompt: Boolean,
    ) {
        // The time is taken before the launch, so it marks the moment of the call rather than when
        // the IO dispatcher starts the work.
        val now = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            // A null deviceId is passed on as an empty string.
            sendMessageCoroutine(this, now, context, this@ChatViewModel, content, deviceId ?: "", currentMsgList, Ref.IntRef(), isImagePrompt)
        }
    }

    suspend fun submitQuestion(
        answerId: Int,
        messageId: Int,
        context: Context,
        currentMessages: List<ChatMessage>,
        query: String,
        deviceId: String?,
        isImagePrompt: Boolean
    ) {
        // Returns once launchChatRequest returns. The answer job itself runs in viewModelScope, so
        // it is not awaited here.
        coroutineScope {
            launchChatRequest(answerId, messageId, context, currentMessages, deviceId)
        }
    }

    private suspend fun launchChatRequest(
        answerId: Int,
        messageId: Int,
        context: Context,
        currentMessages: List<ChatMessage>,
        deviceId: String?,
    ) {
        // Format: deviceId, a dot, a 5-digit random number, then epoch millis. A null
        // deviceId becomes the text "null".
        val requestId = deviceId + "." + StringBuilder()
            .append((10000..99999).random())
            .append(System.currentTimeMillis())
            .toString()
        // Suspends until a premium value exists. If the flow ends without one, the user counts as
        // not premium.
        val isPremiumUser = isPremium.firstOrNull() ?: false
        val topics = buildSet {
            promptResIds.forEach { add(context.getString(it)) }
            add(context.getString(R.string.example_my_topic))
        }
        // Last 10 messages as request history, without received suggestion topics
        val history = if (currentMessages.isEmpty()) {
            emptyList()
        } else {
            currentMessages
                .sortedBy { it.lastUpdatedAt }
                .takeLast(10)
                .mapNotNull { message ->
                    if (message.messageType == MessageType.RECEIVED && message.text in topics) {
                        null
                    } else {
                        MsgJson(
                            if (message.messageType == MessageType.SENT) "user" else "assistant",
                            message.text
                        )
                    }
                }
        }
        // Cancelling first keeps an older answer from still writing while the new one streams.
        sendJob?.cancel()
        sendJob = viewModelScope.launch(Dispatchers.Default) {
            repository.requestAnswer(
                answerId = answerId,
                messageId = messageId,
                history = history,
                requestId = requestId,
                isPremium = isPremiumUser
            )
        }
    }

    /**
     * The answer job: streams the answer to the last question of [history] into the answer row
     * [answerId] (-1: a new RECEIVED row), as the callers pass it (submitQuestion's first argument);
     * [messageId] is the question's row. [requestId] is sent as the machine id; a premium user's
     * answer costs no free message.
     */
    private suspend fun MessageRepository.requestAnswer(
        answerId: Int,
        messageId: Int,
        history: List<MsgJson>,
        requestId: String,
        isPremium: Boolean
    ) = streamMsgCoroutine(answerId, this@ChatViewModel, history, requestId, 0, isPremium, -1)

    /** The greeting of a new chat (ChatActivity), written after the loading state has shown. */
    suspend fun insertDefaultBotMessage(content: String) = createGroupIfNeeded(content, 750L)

    /**
     * content!! throws on null before streamingState changes.
     */
    suspend fun sendBotMessage(content: String?, delayMillis: Long) = createGroupIfNeeded(content!!, delayMillis)

    val isTtsReady = MutableStateFlow(false)
    val isEmptyChatState = MutableStateFlow(true)
    val isChitchatError = MutableStateFlow(false)
    val isChitchatPremiumUser = MutableStateFlow(false)
    /**
     * Each read returns the current sendJob, which may be null or already finished.
     */
    val generateJob: Job? get() = sendJob

    // The names ChatScreenHost collects. isEditing reaches ChatScreen's isLimitReached slot, which
    // shows the typing indicator and hides the send button while the answer is awaited; the
    // out-of-messages state is ChatActivity's dialog.
    val isEditing get() = shouldShowLoadingMessage
    /**
     * Each getter returns the same flow object as the property it names.
     */
    val tokenCount get() = remainMsgCount
    val isSending get() = isPremium

    companion object {
        /**
         * launchChatRequest in its compiled form (view model first, continuation last), as
         * SubmitContinuation calls it.
         */
        fun launchChatRequest(
            viewModel: ChatViewModel,
            answerId: Int,
            messageId: Int,
            context: Context?,
            currentMessages: List<ChatMessage>?,
            deviceId: String?,
            continuation: Continuation<Any?>
        ): Any? = suspend {
            // Starts the member function with the given continuation. It returns either the
            // suspension marker or the finished result. A null context or message list throws at
            // the !!.
            viewModel.launchChatRequest(answerId, messageId, context!!, currentMessages!!, deviceId)
        }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

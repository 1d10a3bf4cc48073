package com.veldavia.chatbotapp.ui.intro

import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.BaseViewModel
import android.content.Context
import app.data.MessageEntity
import app.data.MessageType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class IntroViewModel : BaseViewModel() {

    /**
     * Starts empty; page 1 of the pager lists whatever this holds.
     */
    val uiState = MutableStateFlow<List<MessageEntity>>(emptyList())
    /**
     * The demo chat's texts, in display order.
     */
    val introTextIds =  listOf(
        R.string.intro_description1,
        R.string.intro_description2,
        R.string.intro_description3,
        R.string.intro_description4
    )

    /**
     * Plays page 1's demo chat: the intro texts appear one by one, a question then its answer.
     */
    suspend fun startIntroFlow(activity: Context) {
        uiState.value = emptyList()
        introTextIds.forEachIndexed { index, textId ->
            delay(700L)
            val type = if (index % 2 == 0) MessageType.SENT else MessageType.RECEIVED
            uiState.value = uiState.value + MessageEntity(index, 0, activity.getString(textId), System.currentTimeMillis(), type, null, true)
        }
    }
}

package com.veldavia.chatbotapp.ui.intro

import com.veldavia.chatbotapp.R
import com.veldavia.chatbotapp.ui.BaseViewModel
import app.data.MessageEntity
import kotlinx.coroutines.flow.MutableStateFlow

class IntroViewModel : BaseViewModel() {

    /**
     * Starts empty; page 1 of the pager lists whatever this holds.
     */
    val uiState = MutableStateFlow<List<MessageEntity>>(emptyList())
    /**
     * Passed to the pager as its items, in display order.
     */
    val introTextIds =  listOf(
        R.string.intro_description1,
        R.string.intro_description2,
        R.string.intro_description3,
        R.string.intro_description4
    )

}

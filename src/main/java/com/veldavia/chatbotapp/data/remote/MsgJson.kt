/*
 * One chat turn, given as a role string and its content text.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class MsgJson(
    val role: String,
    val content: String,

    )

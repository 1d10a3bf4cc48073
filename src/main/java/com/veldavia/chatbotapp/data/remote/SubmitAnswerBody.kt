/*
 * Request body with a machine id, an ordered list of MsgJson turns and a type, using a default
 * token.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class SubmitAnswerBody(
    val machineId: String,
    val msg: List<MsgJson>,
    val token: String = "eyJzdWIiOiIyMzQyZmczNHJ0MzR0MzQiLCJuYW1lIjoiSm9objM0NTM0NT",
    val type: Int
)

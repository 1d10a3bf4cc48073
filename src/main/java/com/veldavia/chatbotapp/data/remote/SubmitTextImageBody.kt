/*
 * Request body with a machine id, a single msg string and a type, using a default token.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class SubmitTextImageBody(
    val machineId: String,
    val msg: String,
    val token : String = "eyJzdWIiOiIyMzQyZmczNHJ0MzR0MzQiLCJuYW1lIjoiSm9objM0NTM0NT",
    val type: Int
)

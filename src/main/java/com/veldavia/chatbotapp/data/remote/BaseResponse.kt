/*
 * Response envelope with a status code, a message and an optional Data payload.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class BaseResponse(
    val code: Int,
    val msg: String,
    val data: Data?
)

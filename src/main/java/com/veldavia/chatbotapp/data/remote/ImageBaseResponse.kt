/*
 * Image response with a status code plus a nullable message and url.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class ImageBaseResponse(
    val code: Int,
    val msg: String?,
    val url: String?
)

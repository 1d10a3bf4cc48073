/*
 * Response payload whose url and des strings may each be null.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
data class Data(
    val url: String?,
    val des: String?
)

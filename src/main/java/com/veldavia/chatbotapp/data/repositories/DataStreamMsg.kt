package com.veldavia.chatbotapp.data.repositories

import androidx.annotation.Keep

/**
 * One server-sent chunk of a streamed answer: `{"choices":[{"delta":{"content":"..."}}]}`.
 */
@Keep
data class DataStreamMsg(
    val choices: List<Choice>?
) {
    @Keep
    data class Choice(val delta: Delta?)

    @Keep
    data class Delta(val content: String?)
}

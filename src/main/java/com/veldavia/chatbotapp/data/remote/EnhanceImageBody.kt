/*
 * Request body with a machine id and a type, whose token takes its default when omitted.
 */
package com.veldavia.chatbotapp.data.remote

import androidx.annotation.Keep

@Keep
class EnhanceImageBody(
    val machineId: String,
    val token : String = "eyJzdWIiOiIyMzQyZmczNHJ0MzR0MzQiLCJuYW1lIjoiSm9objM0NTM0NT",
    val type: Int
)

/*
 * Shows the error's own message in a long toast, or a generic try-again text when that message is
 * null.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.widget.Toast
import app.message.EnhanceResult

suspend fun resultErrorToast(activity: Activity,result:EnhanceResult.GenericError){
    val message =  result.message ?: "Something wrong, try again later"

    Toast.makeText(
        activity,
        message,
        Toast.LENGTH_LONG
    ).show()
}

/*
 * Shows a fixed long toast asking the user to try again later.
 */
package com.veldavia.chatbotapp.ui.photo_ai

import android.app.Activity
import android.widget.Toast

suspend fun errorToast(activity: Activity){
    Toast.makeText(
        activity,
        "Something wrong, try again later",
        Toast.LENGTH_LONG
    ).show()
}

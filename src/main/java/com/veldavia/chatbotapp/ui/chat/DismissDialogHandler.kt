/*
 * Stateless dialog action that only closes the dialog, shared as a singleton.
 */
package com.veldavia.chatbotapp.ui.chat

import android.content.DialogInterface

object DismissDialogHandler : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

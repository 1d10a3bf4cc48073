/*
 * Stateless dialog click handler that dismisses the dialog whatever button was pressed, shared as
 * one object.
 */
package com.veldavia.chatbotapp.ui.history

import android.content.DialogInterface

object DismissDialogAction : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

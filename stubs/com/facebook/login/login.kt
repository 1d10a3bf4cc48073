// Stand-in for the Facebook SDK's login internals (facebook-login is not on this class path) under the obfuscated
// name app/clicks/MultiClickListener.java uses: f_2 = DeviceAuthDialog, whose n (its cancel) closes it.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class f_2 : DialogFragment() {
    fun n() = dismiss()
}

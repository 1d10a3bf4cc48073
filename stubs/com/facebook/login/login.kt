// Stand-in for the Facebook SDK's login internals (facebook-login is not on this class path) under the obfuscated
// name the decompiled glue uses: f_2 = DeviceAuthDialog, whose n (its cancel) closes it; q = poll for the login's
// completion; B is read only to load it.
package com.facebook.login

import androidx.fragment.app.DialogFragment

abstract class f_2 : DialogFragment() {
    fun n() = dismiss()

    abstract fun q()

    companion object {
        @JvmField var B = 0
    }
}

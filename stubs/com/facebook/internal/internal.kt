// Stand-ins for the Facebook SDK's internals (facebook-core is not on this class path) under the obfuscated names
// the decompiled glue uses: h0_2 = WebDialog (m = the theme web dialogs open with, 0 = the default theme), x_2.a_2 = a
// callback type the merged glue class names without a method.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

class x_2 {
    interface a_2
}

open class h0_2(context: Context) : Dialog(context, m) {
    companion object {
        @JvmField var m = 0
    }
}

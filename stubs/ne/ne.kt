// Stand-ins for Material's text-field end-icon delegates (Material Components is not on this class path) under the
// obfuscated names app/clicks/ActionClickListener.java uses: q_2 = PasswordToggleEndIconDelegate (f = its field),
// d_2 = ClearTextEndIconDelegate (i = its field), i_2 = DropdownMenuEndIconDelegate (u = show or hide the dropdown);
// q = refreshIconState, which redraws the end icon for its new state.
package ne

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText

open class EndIconDelegate(private val endIcon: View) {
    fun q() = endIcon.refreshDrawableState()
}

class q_2(endIcon: View) : EndIconDelegate(endIcon) {
    @JvmField var f: EditText? = null
}

class d_2(endIcon: View) : EndIconDelegate(endIcon) {
    @JvmField var i: EditText? = null
}

class i_2(endIcon: View) : EndIconDelegate(endIcon) {
    @JvmField var autoCompleteTextView: AutoCompleteTextView? = null

    fun u() {
        val view = autoCompleteTextView ?: return
        if (view.isPopupShowing) view.dismissDropDown() else view.showDropDown()
    }
}

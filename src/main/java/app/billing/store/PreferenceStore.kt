package app.billing.store

import app.billing.model.Selection
import app.flow.SelectionFlow

interface PreferenceStore {
    fun setSelected(selection: Selection)
    fun clearSelection()
    /**
     * The return type is non-null, so callers need no null check.
     */
    fun getSelected(): Selection

    fun getFlow(): SelectionFlow

}

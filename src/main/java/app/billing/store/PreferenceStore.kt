package app.billing.store

import app.billing.model.Selection
import app.flow.SelectionFlow

interface PreferenceStore {
    fun setSelected(selection: Selection)
    fun clearSelection()
    /**
     * Null when no entitlement is stored.
     */
    fun getSelected(): Selection?

    fun getFlow(): SelectionFlow

}

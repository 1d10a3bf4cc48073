/*
 * Stores Setting records and finds one by a possibly null key.
 */
package app.billing.store

import app.billing.model.Setting
import app.data.Store

interface SettingsStore {

    fun getStore(): Store

    fun save(setting: Setting)

    fun findSetting(key: String?): Setting?

}

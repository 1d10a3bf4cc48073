/*
 * Abstract database on the type imported as RoomDatabase, exposing two billing store accessors.
 */
package com.veldavia.chatbotapp.data.billing.db

import d5.r_2 as RoomDatabase
import app.billing.store.PreferenceStore
import app.billing.store.SettingsStore

abstract class BillingLocalDb : RoomDatabase() {
    abstract fun subscriptionDao(): SettingsStore
    abstract fun purchaseDao(): PreferenceStore
}

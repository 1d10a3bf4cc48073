/*
 * Derives a premium flag from stored entitlements and exposes the store of subscription details.
 */
package app.message

import app.billing.store.PreferenceStore
import app.billing.store.SettingsStore
import app.data.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class SubscriptionRepository(
    private val augmentedSkuDetailsDao: SettingsStore,
    private val entitlementDao: PreferenceStore
) {

    fun observePremium(): Flow<Boolean> = entitlementDao.getFlow()
        .map { list ->
            val e = list.firstOrNull()
            // Only the first entitlement counts. It grants premium when it is lifetime or its
            // expiry is now or later, and a null expiry counts as 0, which means not premium.
            e != null && (e.isLifetime || (e.expiryTime ?: 0L) >= System.currentTimeMillis())
        }
        .flowOn(Dispatchers.Default)

    fun getSubscriptionsFlow(): Store = augmentedSkuDetailsDao.getStore()
}

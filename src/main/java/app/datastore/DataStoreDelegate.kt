package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Property delegate that builds one DataStore on first read and then returns that same instance on
 * every later read.
 */
class DataStoreDelegate(
    private val storeName: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {
    @Volatile // Volatile because it's used in the synchronized(lock) and outside of it
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    /*
    * ThisRef -> The reference to the object that owns the delegated property. i.e., the Context in our case.
    * Property -> The reflection object representing the property, which is usually used to access metadata like its name.
    * */
    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // The fast path skips the lock once cached. The null check is repeated inside the lock so
        // two racing first reads still build only one store.
        return cachedDataStore ?: synchronized(lock) {
            if (cachedDataStore == null) {
                // The application context is used so the file lambda and the migrations hold no
                // reference to the calling Activity.
                val applicationContext = thisRef.applicationContext

                val migrations = produceMigrations(applicationContext)

                val newStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = migrations,
                    scope = scope,
                    produceFile = { applicationContext.preferencesDataStoreFile(storeName) }
                )
                cachedDataStore = newStore
            }
            cachedDataStore!!
        }
    }
}

/*
 * Runs app startup: it initializes Firebase, stores the analytics instance in i2_2.g and loads
 * AppSettings before calling the base onCreate. It then starts the injected billing repository and
 * its Play Billing connection, and begins a Remote Config fetch. Next it tags analytics with an
 * environment property and logs an AdMob start event. Last, it launches an IO coroutine that calls
 * ensureGroup for group id 1.
 */
package com.veldavia

import android.util.Log
import androidx.compose.ui.platform.i2_2
import app.billing.BillingRepository
import app.data.AppSettings
import app.data.GroupMessageId
import app.di.BaseApplication
import app.message.MessageRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChatBotApplication : BaseApplication() {
    @Inject lateinit var repository: MessageRepository
    @Inject lateinit var billingRepository: BillingRepository


    override fun onCreate() {

        //Firebase
        FirebaseApp.initializeApp(this)
        i2_2.g = Firebase.analytics
        FirebaseCrashlytics.getInstance()

        //AppSettings
        AppSettings.init(this)


        // The injected lateinit repositories are read only after this call, and reading one before
        // it is set throws UninitializedPropertyAccessException.
        super.onCreate()

        //Billing Repository
        billingRepository.onCreate()
        billingRepository.connectToPlayBillingService()


        //Remoteconfig
        // Remote Config failures are caught and printed, so app startup goes on without fetched
        // values.
        try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSetting = remoteConfigSettings {
                // 21600 seconds is six hours, the shortest gap between fetches that go to the
                // server.
                minimumFetchIntervalInSeconds = 21600
            }
            firebaseRemoteConfig.g()
            firebaseRemoteConfig.setConfigSettingsAsync(configSetting)

            Log.i("@@@SplashActivity-RC", "start fetchAndActivate")
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //Firebase
        i2_2.g = Firebase.analytics
        FirebaseCrashlytics.getInstance()
        val environment = "Production"
        i2_2.g?.setUserProperty("environment", environment)

        //Admob
        val step = "init"
        // step is fixed at "init", so this always picks "admob_start_init".
        val event: String = when (step) {
            "init" -> {
                "admob_start_init"
            }
            "done" -> {
                "admob_initialized"
            }
            else -> {
                "admob_wrong_step"
            }
        }
        i2_2.g?.logEvent(event, null)

        // This scope is not tied to any lifecycle, so onCreate returns before ensureGroup
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            launch {
                repository.ensureGroup(GroupMessageId(1))
            }
        }
        return
    }

}

/*
 * Base for the app's activities that applies the saved language to the context before anything
 * else is attached. During creation it reports a screen view, then runs the subclass hooks in a
 * fixed order. It forwards pause and resume to the IronSource SDK, and on resume it reads the
 * "app_update" remote-config value. Subclasses fill in initViews and setupContent, while
 * attachBaseContext and onResume are final and cannot be replaced.
 */
package app.ui.main

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.i2_2
import app.data.AppSettings
import app.di.ActivityComponentImpl
import app.di.BaseApplication
import app.di.SingletonComponentImpl
import com.veldavia.chatbotapp.ui.language.LanguageActivity
import com.veldavia.chatbotapp.ui.splash.SplashActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.IronSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import localization.LocaleContextWrapper
import update.UpdateInfo
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /** This screen's part of the hand-wired DI graph, below the application's singleton component. */
    val activityComponent: ActivityComponentImpl by lazy {
        ((application as BaseApplication).generatedComponent() as SingletonComponentImpl).retainedComponentBuilder().build().b().build()
    }

    /** View models come from the DI graph; those it does not know fall back to the default factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activityComponent.viewModelFactory.factory(super.defaultViewModelProviderFactory)

    /**
     * Runs before onCreate, so every resource lookup in the activity sees the wrapped locale. With
     * no saved language, the system context is used as is.
     */
    final override fun attachBaseContext(newBase: Context) {
        if (AppSettings.getLanguage() != null) {
            var locale = Locale(AppSettings.getLanguage()!!)
            // Locale("zh_TW") would keep the whole string as a language code with no country, so
            // this value is mapped to the zh/TW pair instead.
            if (AppSettings.getLanguage().equals("zh_TW"))  {
                locale = Locale(Locale.TRADITIONAL_CHINESE.language, Locale.TRADITIONAL_CHINESE.country)
            }
            val newContext = LocaleContextWrapper.wrap(newBase, locale)
            Log.i("@@@Locale", "language = ${locale.language}, country = ${locale.country}}")
            super.attachBaseContext(newContext)
        } else {
            super.attachBaseContext(newBase)
        }
    }
    open fun setupContent() {
    }
    /**
     * The event name is built from the runtime subclass, so a subclass named MainActivity logs
     * "Screen_MainActivity". If the analytics instance is null, the event is skipped and only the
     * debug log is written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Report a screen-view event named after this activity
        val simpleName = javaClass.simpleName
        val eventName = "Screen_$simpleName"
        val analytics: FirebaseAnalytics? = i2_2.g
        analytics?.logEvent(eventName, null)
        Log.d("[AnalyticsManager]", "Enter $simpleName")
        super.onCreate(savedInstanceState)
        // initViews runs after super.onCreate and before setupContent, with the action bar's
        // shadow cleared in between.
        initViews()
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.elevation = 0f
        }
        setupContent()
    }

    open fun initViews() {
    }

    open fun initObservers() {
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    final override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        // Splash and language screens skip the check. The value must look like "a:12,b:force",
        // split into exactly two comma parts, each with exactly two colon parts, and any other
        // shape yields null. A version part that is not numeric makes toInt throw
        // NumberFormatException.
        if (this !is SplashActivity && this !is LanguageActivity) {
            val updateType = FirebaseRemoteConfig.getInstance().getString("app_update").takeIf { it.isNotEmpty() }?.let {
                val segments = it.split(",")
                if (segments.size == 2) {
                    val versionPart = segments[0].split(":")
                    val typePart = segments[1].split(":")
                    if (versionPart.size == 2 && typePart.size == 2) {
                        val currentVersion = versionPart[1].toInt()
                        UpdateInfo(typePart[1])
                    } else null
                } else null
            }?.type
            updateType == "force"
        }
    }

}

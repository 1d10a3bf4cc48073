/*
 * Stores app-wide settings in a private SharedPreferences file named after the package, reached
 * through AppPreferences or its AppSettings alias. init must run before any read or write, because
 * preferences is lateinit and earlier access throws. Each Pair field holds a key with its default
 * value. markFirstRunDone writes false under the same key that firstRunSetting names.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Locale

typealias AppSettings = AppPreferences

object AppPreferences {
    val firstRunSetting = Pair("is_first_run", true)
    val ratingCountSetting = Pair("count_to_show_rating_us", 0)
    val initMessageSetting = Pair("init_message", 10)
    val limitArtImageSetting = Pair("limit_art_image", 8)

    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
    
    val supportedLanguages = arrayOf("en", "pt", "fr", "es", "hi", "ja", "ko", "de")

    fun markFirstRunDone() {
        preferences.edit {
            putBoolean("is_first_run", false)
        }
    }
    
    // Without a stored choice, falls back to the device language if it is supported.
    fun getLanguage(): String? {
        // A missing key and a stored empty string both read as "", so either one leads to the
        // device-language fallback.
        val prefsValue = preferences.getString("lang", "")
        
        val defaultLocalLanguage = Locale.getDefault().language
        
        return when (prefsValue) {
            "" -> {
                // For example, a device language of "de" returns "de", but "it" returns null
                // because it is not in supportedLanguages.
                if (defaultLocalLanguage in supportedLanguages) defaultLocalLanguage
                else null
            }
            
            else -> prefsValue
        }
    }
}

package app.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import bj.f_2
import java.util.Locale

typealias AppSettings = AppPreferences

object AppPreferences {
    val firstRunSetting = f_2("is_first_run", true)
    val ratingCountSetting = f_2("count_to_show_rating_us", 0)
    val initMessageSetting = f_2("init_message", 10)
    val limitArtImageSetting = f_2("limit_art_image", 8)

    /**
     * Must be assigned before any method here runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
    
    val supportedLanguages = arrayOf("en", "pt", "fr", "es", "hi", "ja", "ko", "de")

    fun markFirstRunDone() {
        preferences.edit {
            // Same key as firstRunSetting, so that setting reads false from then on.
            putBoolean("is_first_run", false)
        }
    }
    
    // Without a stored choice, falls back to the device language if it is supported.
    fun getLanguage2(): String? {
        // The empty-string default stands for no stored choice, so a stored empty string is
        // treated the same way.
        val prefsValue = preferences.getString("lang", "")
        
        val defaultLocalLanguage = Locale.getDefault().language
        
        return when (prefsValue) {
            "" -> {
                if (defaultLocalLanguage in supportedLanguages) defaultLocalLanguage
                else null
            }
            
            else -> prefsValue
        }
    }
}

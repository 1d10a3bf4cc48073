/*
 * Builds a context whose resources resolve in a chosen locale, and also makes that locale the
 * process default.
 */
package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * A stateless object, so wrap can be called from anywhere that has a context.
 */
object LocaleContextWrapper {
    /**
     * A context whose resources use [locale].
     */
    fun wrap(context: Context, locale: Locale): Context {
        // This changes the default for the whole process, which also affects number and date
        // formatting outside the returned context.
        Locale.setDefault(locale)
        // Works on a copy, so the given context's own configuration is left unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Returns a new context; only code that uses it gets the new locale's resources.
        return context.createConfigurationContext(configuration)
    }
}

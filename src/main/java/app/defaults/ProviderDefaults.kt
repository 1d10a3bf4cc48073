package app.defaults

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ProviderDefaults {
    /**
     * Composition local whose default value is null.
     */
    val Provider: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf {
        // Reading this local with no provider above it yields null.
        null
    }
}

/*
 * Wraps composable content in the app theme. It picks the dark or light AppColorSet, provides it
 * through LocalAppColors, and passes that set's Material colors, the shared typography and the
 * shapes to MaterialTheme. It also holds two standalone text styles that aren't part of that
 * typography.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R

object ThemeDefaults {
    /**
     * Applied directly by callers; MaterialTheme.typography doesn't carry it.
     */
    val headlineStyle = TextStyle(
        fontFamily = FontFamily(Font(R.font.maple_mono_medium)),
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp
    )
    val bodyStyle = TextStyle(
        fontFamily = FontFamily(Font(R.font.maple_mono_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    )

    // Follows the system night mode unless told otherwise.
    @Composable
    fun ProvideAppTheme(
        isDark: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit
    ) {
        // isDark defaults to true only when the configuration's night bits equal
        // UI_MODE_NIGHT_YES. UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED picks the light set.
        // Because the default reads LocalConfiguration, a night-mode change recomposes with the
        // new set.
        val colors = if (isDark) AppColors.darkColors else AppColors.lightColors

        // Provided outside MaterialTheme, so content sees the same set through both LocalAppColors
        // and MaterialTheme.colors.
        CompositionLocalProvider(AppColors.LocalAppColors provides colors) {
            MaterialTheme(
                colors = colors.colorScheme,
                typography = TypographyDefaults.typography,
                shapes = AppShapes.shapes,
                content = content
            )
        }
    }
}

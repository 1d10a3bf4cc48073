/*
 * Defines the app's fixed Compose colors and two AppColorSet palettes, light and dark, which
 * ThemeDefaults chooses between and publishes through LocalAppColors. Callers read single
 * constants straight from AppColors. Each palette wraps a Material Colors scheme together with
 * extra colors. A LocalAppColors read falls back to the light set when no provider sits above the
 * reader.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object AppColors {
    val primaryColor = Color(0xFF17A692)
    val onPrimaryColor = Color(0xFF2176FF)
    val secondaryColor = Color(0x4DF1F1F1)
    val tertiaryColor = Color(0xFF41A5A7)
    val onSurfaceColor = Color(0xFF036E6F)
    val backgroundColor = Color(0xFFE5E2FF)
    val surfaceColor = Color(0xFFF6F5FF)
    val errorColor = Color(0xFFD7DA35)
    val successColor = Color(0xFF5E6D72)
    val outlineColor = Color(0xFFF30B0B)
    val InactiveDotColor = Color(0xFF5E6D72)
    val SkuTitleColor = Color(0xFFFFFFFF)
    val SkuBadgeColor = Color(0xFFD7DA35)
    val arrowTint = Color(0xFFB0B7B9)
    val textColor = Color(0xFFF6F5FF)
    val lineColor = Color(0xFF263334)
    val highlightColor = Color(0xFF17A692)
    val ContinueButtonColor = Color(0xFF17A692)
    val MessageTimeColor = Color(0xA3FFFFFF)

    /**
     * Arguments are positional. The light and dark sets differ only in the third and fifth
     * arguments, the Material onSurface color, and the light versus dark builder. The Material
     * builders fill unnamed slots such as surface and error with library defaults.
     */
    val lightColors = AppColorSet(
        Color(0xFF5E6D72),
        Color(0xFFFFFFFF),
        Color(0xFF303030),
        androidx.compose.material.lightColors(
            primary = Color(0xFF17A692),
            secondary = Color(0xFFD7DA35),
            secondaryVariant = Color(0xFF989898),
            background = Color(0xFF181F20),
            onPrimary = Color(0xFF303030),
            onSecondary = Color(0xFF686A8A),
            onBackground = Color(0xFFF6F5FF),
            onSurface = Color(0xFF1B1B1F)
        ),
        Color(0xFFF1F3FD),
        Color(0xFF263334),
        Color(0xFF182020)
    )

    val darkColors = AppColorSet(
        Color(0xFF5E6D72),
        Color(0xFFFFFFFF),
        Color(0xFFF4F3FD),
        androidx.compose.material.darkColors(
            primary = Color(0xFF17A692),
            secondary = Color(0xFFD7DA35),
            secondaryVariant = Color(0xFF989898),
            background = Color(0xFF181F20),
            onPrimary = Color(0xFF303030),
            onSecondary = Color(0xFF686A8A),
            onBackground = Color(0xFFF6F5FF),
            onSurface = Color(0xFFC7C6CA)
        ),
        Color(0xFF22242A),
        Color(0xFF263334),
        Color(0xFF182020)
    )

    /**
     * A static local: providing a different set recomposes the whole provided subtree, not only
     * its readers. Outside ProvideAppTheme, reads get lightColors.
     */
    val LocalAppColors = staticCompositionLocalOf { lightColors }
}
/**
 * Declared at top level, outside AppColors, so it is referenced without the object prefix.
 */
val CaptureButtonColor = Color(0xFF17A692)

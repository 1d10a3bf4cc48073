package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** Other names the decompiled screens use for the colour set. */
typealias AppColorPalette = AppColorSet
typealias AppColorScheme = AppColorSet

/**
 * One colour set of the app theme (AppColors.lightColors / darkColors fill it positionally), provided
 * through AppColors.LocalAppColors.
 */
class AppColorSet(
    val borderColor: Color,
    val accent: Color,
    val contentColor: Color,
    val colorScheme: Colors,
    val surface: Color,
    val receivedMessageBackground: Color,
    val background: Color,
) {
    val outlineColor: Color get() = borderColor
    val cardBorder: Color get() = borderColor
    val rippleColor: Color get() = accent
    val inputBackground: Color get() = receivedMessageBackground
    val cardBackground: Color get() = receivedMessageBackground
}

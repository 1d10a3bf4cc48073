package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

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

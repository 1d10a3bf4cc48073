/*
 * Builds the Material Typography that ThemeDefaults passes to MaterialTheme, overriding four
 * styles: body1, h5, h6 and caption.
 */
package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.veldavia.chatbotapp.R

object TypographyDefaults {
    /**
     * Styles not named here keep Material's default Typography values. The two heading styles
     * share press_start_2p at 24sp and 18sp, while body1 and caption use maple_mono faces. Only
     * caption and h6 set an explicit lineHeight.
     */
    val typography = Typography(
        body1 = TextStyle(
            fontFamily = FontFamily(Font(R.font.maple_mono_regular)),
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp
        ),
        h5 = TextStyle(
            fontFamily = FontFamily(Font(R.font.press_start_2p)),
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp
        ),
        caption = TextStyle(
            fontFamily = FontFamily(Font(R.font.maple_mono_light)),
            fontWeight = FontWeight.Light,
            fontSize = 12.sp,
            lineHeight = 16.sp
        ),
        h6 = TextStyle(
            fontFamily = FontFamily(Font(R.font.press_start_2p)),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 24.sp
        )
    )
}

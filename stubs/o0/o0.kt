// Hand-on names for Compose foundation under their R8-obfuscated names (package o0): n1_2.a = Image,
// s_2.d = Modifier.clickable(onClick), p_2.a = Modifier.border(width, color, shape).
package o0

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import composebridge.anyColor
import composebridge.call
import composebridge.defaulted

object n1_2 {
    /**
     * The changed argument is ignored here, whereas a compiled Compose function reads those flags
     * to skip work when its arguments are unchanged.
     */
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
          contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
          defaults: Int) = composer.call {
        Image(painter, contentDescription, if (defaults.defaulted(2)) Modifier else modifier!!,
            if (defaults.defaulted(3)) Alignment.Center else alignment!!,
            if (defaults.defaulted(4)) ContentScale.Fit else contentScale!!,
            if (defaults.defaulted(5)) DefaultAlpha else alpha, if (defaults.defaulted(6)) null else colorFilter)
    }
}

object s_2 {
    fun d(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}

object p_2 {
    fun a(modifier: Modifier, width: Float, color: Any, shape: Shape): Modifier =
        modifier.border(Dp(width), color.anyColor(), shape)
}

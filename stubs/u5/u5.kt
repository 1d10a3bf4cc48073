// Hand-on name for coil-compose's AsyncImage under its R8-obfuscated name (u5.n_2.a; the overload with transform and
// onState), with its default mask.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import composebridge.call
import composebridge.defaulted

/**
 * Forwards to coil-compose's AsyncImage; each set bit of defaults picks that argument's library
 * default, and changed is ignored, unlike Compose's generated call, which uses it to skip
 * recomposition.
 */
object n_2 {
    fun a(model: Any?, contentDescription: String?, modifier: Modifier?,
          transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)?,
          onState: ((AsyncImagePainter.State) -> Unit)?, alignment: Alignment?, contentScale: ContentScale?,
          alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, composer: Composer, changed: Int,
          defaults: Int) = composer.call {
        AsyncImage(model, contentDescription, if (defaults.defaulted(2)) Modifier else modifier!!,
            if (defaults.defaulted(3)) AsyncImagePainter.DefaultTransform else transform!!,
            if (defaults.defaulted(4)) null else onState, if (defaults.defaulted(5)) Alignment.Center else alignment!!,
            if (defaults.defaulted(6)) ContentScale.Fit else contentScale!!,
            if (defaults.defaulted(7)) DefaultAlpha else alpha, if (defaults.defaulted(8)) null else colorFilter,
            if (defaults.defaulted(9)) DrawScope.DefaultFilterQuality else FilterQuality(filterQuality))
    }
}

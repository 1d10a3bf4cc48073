// Stand-in for the shimmer library's composed-modifier factory (obfuscated pi.h_2; compose-shimmer is not served):
// it draws nothing extra, handing back the modifier it is given.
package pi

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class h_2(shimmer: Any?) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}

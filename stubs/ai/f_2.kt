// Hand-on name for an R8-outlined Compose sequence (ai.f_2.c): a layout node's whole updater block
// (disableReusing, set measure policy, density, layout direction, view configuration, enableReusing), handing back
// the node's SkippableUpdater.
package ai

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object f_2 {
    fun c(composer: Composer, c1: Composer, policy: MeasurePolicy, setPolicy: (Any, MeasurePolicy) -> Unit,
          c2: Composer, density: Density, setDensity: (Any, Density) -> Unit, c3: Composer,
          layoutDirection: LayoutDirection, setLayoutDirection: (Any, LayoutDirection) -> Unit, c4: Composer,
          viewConfiguration: ViewConfiguration, setViewConfiguration: (Any, ViewConfiguration) -> Unit,
          target: Composer): Any {
        composer.disableReusing()
        return android.support.v4.media.a_2.g(c1, policy, setPolicy, c2, density, setDensity, c3, layoutDirection,
            setLayoutDirection, c4, viewConfiguration, setViewConfiguration, target)
    }
}

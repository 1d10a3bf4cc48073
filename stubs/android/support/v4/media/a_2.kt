// Hand-on name for an R8-outlined Compose sequence (android.support.v4.media.a_2.g): set a layout node's measure
// policy, density, layout direction and view configuration, end the updater block (enableReusing) and hand back
// the node's SkippableUpdater.
package android.support.v4.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object a_2 {
    fun g(c1: Composer, policy: MeasurePolicy, setPolicy: (Any, MeasurePolicy) -> Unit, c2: Composer,
          density: Density, setDensity: (Any, Density) -> Unit, c3: Composer, layoutDirection: LayoutDirection,
          setLayoutDirection: (Any, LayoutDirection) -> Unit, c4: Composer, viewConfiguration: ViewConfiguration,
          setViewConfiguration: (Any, ViewConfiguration) -> Unit, target: Composer): Any {
        Updater<Any>(c1).set(policy, setPolicy)
        Updater<Any>(c2).set(density, setDensity)
        Updater<Any>(c3).set(layoutDirection, setLayoutDirection)
        return ai.g_2.e(c4, viewConfiguration, setViewConfiguration, target)
    }
}

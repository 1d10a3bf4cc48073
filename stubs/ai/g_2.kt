// Hand-on name for an R8-outlined Compose sequence (ai.g_2.e): set a layout node's ViewConfiguration, end the
// updater block (enableReusing) and hand back the node's SkippableUpdater (boxed, so Java callers can pass it on).
package ai

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.ViewConfiguration

object g_2 {
    @JvmStatic
    fun e(composer: Composer, viewConfiguration: ViewConfiguration, setter: (Any, ViewConfiguration) -> Unit,
          target: Composer): Any {
        Updater<Any>(composer).set(viewConfiguration, setter)
        composer.enableReusing()
        return SkippableUpdater<Any>(target)
    }
}

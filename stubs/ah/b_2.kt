// Hand-on name for an R8-outlined Compose sequence (ah.b_2.h): run a layout node's modifier materializer with its
// SkippableUpdater, then open the node's content group.
package ah

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object b_2 {
    fun h(changed: Int, materializer: ComposableLambda, updater: Any, composer: Composer, key: Int) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}

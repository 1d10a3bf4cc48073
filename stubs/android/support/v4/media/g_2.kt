// Hand-on name for an R8-outlined Compose sequence (android.support.v4.media.g_2.k), the same as ah.b_2.h: run a
// layout node's modifier materializer with its SkippableUpdater, then open the node's content group.
package android.support.v4.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object g_2 {
    fun k(changed: Int, materializer: ComposableLambda, updater: Any, composer: Composer, key: Int) =
        ah.b_2.h(changed, materializer, updater, composer, key)
}

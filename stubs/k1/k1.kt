// Hand-on names for Compose's composable lambdas under their R8-obfuscated names (package k1): a_2 IS
// ComposableLambda (I = its 3-argument invoke); b_2.b = composableLambda, b_2.c = composableLambdaInstance.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

fun ComposableLambda.I(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

object b_2 {
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
    fun c(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
}

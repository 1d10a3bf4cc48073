/*
 * Creates composable lambda instances with tracking off once, when the object first loads;
 * Subcompose uses placeholderLambda, built over EmptyContent, as its default content.
 */
package app.compose.text

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object PlaceholderLambdaCache {
    val placeholderLambda: ComposableLambda = composableLambdaInstance(1574815025, false, EmptyContent)

    init {
        composableLambdaInstance(1634648069, false, SecondLambda)
    }
}

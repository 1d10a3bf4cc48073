/*
 * Builds non-tracked composable lambda instances once, when the object first loads; contentLambda
 * wraps ContentLambda, a row content that emits nothing.
 */
package app.compose.text

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object TextLambdaCache {
    val contentLambda: ComposableLambda = composableLambdaInstance(451466975, false, ContentLambda)
    init {
        composableLambdaInstance(-2073545668, false, PlaceholderLambda)
        composableLambdaInstance(-1367181749, false, SpacerLambda)
    }
}

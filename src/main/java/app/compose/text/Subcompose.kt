package app.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints

/**
 * Stacks the content's children vertically. When there is more than one child,
 * the content is measured again with the widest child's width as minimum width.
 */
@Composable
fun Subcompose(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = PlaceholderLambdaCache.placeholderLambda as @Composable () -> Unit
) {
    // Each slot id may be subcomposed only once per measure pass. That is why the second pass uses
    // id 1.
    SubcomposeLayout(modifier) { constraints ->
        var placeables = subcompose(0, content).map { it.measure(constraints) }
        var width = 0
        // Width and height come from the first pass only. For example, children sized 40×10 and
        // 100×20 give 100×30.
        var height = placeables.fold(0) { y, placeable ->
            width = maxOf(width, placeable.width)
            y + placeable.height
        }
        if (placeables.isNotEmpty() && placeables.size > 1) {
            placeables = subcompose(1, content).map { measurable ->
                measurable.measure(Constraints(minWidth = width, maxWidth = constraints.maxWidth))
            }
        }
        layout(width, height) {
            PlaceablesLayout(
                placeables
            ).invoke(this)
        }
    }
}

/*
 * Places measured children in one column, each at x 0 directly below the previous one.
 */
package app.compose.text

import androidx.compose.ui.layout.Placeable

class PlaceablesLayout(private val placeables: List<Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.apply {
            var y = 0
            placeables.forEach {
                it.placeRelative(0, y)
                // y is a running total, so children 20 and 30 high land at y 0 and 20.
                y += it.height
            }
        }
    }
}

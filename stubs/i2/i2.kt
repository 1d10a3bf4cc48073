// Hand-on names for ComposeUiNode's companion under its R8-obfuscated names (package i2): g_2.a_2 holds the node
// Constructor (b_4, of class y_2.a) and the setters SetMeasurePolicy (e_4, class c), SetDensity (d_4, class a),
// SetLayoutDirection (f_4, class b) and SetViewConfiguration (g, class e). ComposeUiNode itself is internal to
// Compose, so the node is typed Any here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

@Suppress("UNCHECKED_CAST")
object y_2 {
    class a : () -> Any by (ComposeUiNode.Constructor as () -> Any)
}

@Suppress("UNCHECKED_CAST")
object g_2 {
    object a_2 {
        class a : (Any, Density) -> Unit by (ComposeUiNode.SetDensity as (Any, Density) -> Unit)
        class b : (Any, LayoutDirection) -> Unit by (ComposeUiNode.SetLayoutDirection as (Any, LayoutDirection) -> Unit)
        class c : (Any, MeasurePolicy) -> Unit by (ComposeUiNode.SetMeasurePolicy as (Any, MeasurePolicy) -> Unit)
        class e : (Any, ViewConfiguration) -> Unit by
            (ComposeUiNode.SetViewConfiguration as (Any, ViewConfiguration) -> Unit)

        @JvmField val b_4 = y_2.a()
        @JvmField val d_4 = a()
        @JvmField val e_4 = c()
        @JvmField val f_4 = b()
        @JvmField val g = e()
    }
}

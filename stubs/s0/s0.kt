// Hand-on names for Compose foundation-layout classes under their R8-obfuscated names (package s0): e_2 Arrangement
// (a Start, c Top, e Center, g spacedBy; nested b/j/h_2 type the values), k_2.c rememberBoxMeasurePolicy,
// l1_2.a rowMeasurePolicy, s_2.a columnMeasurePolicy, s1_2 the size modifiers, v1_2 SizeModifier (sizeIn with
// defaults), x0_2 LayoutWeightImpl (weight), j_2 BoxChildData (align); n1_2 IS RowScope, u_2 IS ColumnScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import composebridge.call
import composebridge.defaulted

typealias n1_2 = RowScope
typealias u_2 = ColumnScope

object e_2 {
    interface b : Arrangement.HorizontalOrVertical
    interface j : Arrangement.Vertical
    interface h_2 : Arrangement.HorizontalOrVertical

    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: j = Vertical(Arrangement.Top)
    @JvmField val e: b = Center(Arrangement.Center)

    fun g(space: Float): h_2 = Spaced(Arrangement.spacedBy(Dp(space)))
}

private class Vertical(real: Arrangement.Vertical) : e_2.j, Arrangement.Vertical by real
private class Center(real: Arrangement.HorizontalOrVertical) : e_2.b, Arrangement.HorizontalOrVertical by real
private class Spaced(real: Arrangement.HorizontalOrVertical) : e_2.h_2, Arrangement.HorizontalOrVertical by real

object k_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.call { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}

object l1_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composer.call { rowMeasurePolicy(arrangement, alignment) }
}

object s_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        composer.call { columnMeasurePolicy(arrangement, alignment) }
}

object s1_2 {
    /** Dp.Companion, read before a Dp.Unspecified default. */
    @JvmField val a = Dp.Companion

    fun e(modifier: Modifier): Modifier = modifier.fillMaxSize()
    fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** The decompiler printed a Dp (float) argument as an int literal. */
    fun g(modifier: Modifier, height: Int): Modifier = g(modifier, height.toFloat())
    fun h(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    fun k(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}

/** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set mask bit leaves that bound unspecified. */
fun v1_2(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, inspectorInfo: InspectorInfo.() -> Unit,
         mask: Int): Modifier = Modifier.sizeIn(Dp(if (mask.defaulted(0)) Float.NaN else minWidth),
    Dp(if (mask.defaulted(1)) Float.NaN else minHeight), Dp(if (mask.defaulted(2)) Float.NaN else maxWidth),
    Dp(if (mask.defaulted(3)) Float.NaN else maxHeight))

class x0_2(weight: Float, fill: Boolean, inspectorInfo: InspectorInfo.() -> Unit) :
    Modifier by LayoutWeightElement(weight, fill)

/** BoxChildData(alignment, matchParentSize), made through BoxScope (the element class is private to Compose). */
fun j_2(alignment: Alignment, matchParentSize: Boolean, inspectorInfo: InspectorInfo.() -> Unit): Modifier =
    with(BoxScopeInstance) { if (matchParentSize) Modifier.matchParentSize() else Modifier.align(alignment) }

// Hand-on names for Compose UI's Modifier and Alignment under their R8-obfuscated names (package o1): f_2 IS Modifier
// (k0 = then, f_2.a_2.a = the empty Modifier); a_2.a_3 holds Alignment.Companion's values, typed by b_2
// (BiasAlignment) with its nested a_2 (Horizontal) and b_3 (Vertical); e_2.a = Modifier.composed.
package o1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo

typealias f_2 = Modifier

fun Modifier.k0(other: Modifier): Modifier = then(other)

object ModifierEmpty { @JvmField val a: Modifier = Modifier }
val Modifier.Companion.a_2: ModifierEmpty get() = ModifierEmpty

interface b_2 : Alignment {
    interface a_2 : Alignment.Horizontal
    interface b_3 : Alignment.Vertical
}

private class Al(real: Alignment) : b_2, Alignment by real
private class AlH(real: Alignment.Horizontal) : b_2.a_2, Alignment.Horizontal by real
private class AlV(real: Alignment.Vertical) : b_2.b_3, Alignment.Vertical by real

object a_2 {
    object a_3 {
        @JvmField val a: b_2 = Al(Alignment.TopStart)
        @JvmField val b: b_2 = Al(Alignment.TopEnd)
        @JvmField val c: b_2 = Al(Alignment.CenterStart)
        @JvmField val d: b_2 = Al(Alignment.Center)
        @JvmField val e: b_2 = Al(Alignment.CenterEnd)
        @JvmField val h: b_2.b_3 = AlV(Alignment.Top)
        @JvmField val i: b_2.b_3 = AlV(Alignment.CenterVertically)
        @JvmField val k: b_2.a_2 = AlH(Alignment.Start)
    }
}

object e_2 {
    fun a(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Function3<Modifier, Composer, Int, Modifier>) =
        modifier.composed(inspectorInfo) { factory(this, currentComposer, 0) }
}

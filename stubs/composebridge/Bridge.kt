// Helpers shared by the hand-on classes under R8-obfuscated Compose names (d1, o1, b1, ...): they let raw-Composer
// code reach real @Composable functions, and turn the packed long/int values that code passes (Color, TextUnit, Dp
// masks) back into Compose's value classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composebridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** Runs a composable block with the given composer, as compiled code runs a lambda: invoke(composer, changed). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.call(block: @Composable () -> T): T = (block as (Composer, Int) -> T)(this, 0)

/** True when bit [i] of a default mask is set, i.e. that parameter takes its default. */
fun Int.defaulted(i: Int): Boolean = this and (1 shl i) != 0

/** A packed Color (what compiled code passes as long). */
fun Long.color(): Color = Color(toULong())

/** A Color given either packed (long) or as Color (the app theme's values). */
fun Any.anyColor(): Color = if (this is Color) this else (this as Long).color()

fun Color.packed(): Long = value.toLong()

/** A packed TextUnit (what compiled code passes as long). */
fun Long.textUnit(): TextUnit = TextUnit(this)

// Hand-on names for Compose text-style classes under their R8-obfuscated names (package z2): h_2(value) = the boxed
// TextAlign of that value (3 Center, 6 End); i_2 IS TextDecoration (i_2.c = Underline).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun h_2(value: Int): TextAlign = TextAlign(value)

typealias i_2 = TextDecoration

val TextDecoration.Companion.c: TextDecoration get() = Underline

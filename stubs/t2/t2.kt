// Hand-on names for Compose font classes under their R8-obfuscated names (package t2): z_2 IS FontWeight (its
// companion's static fields in declaration order after Companion: b W100, c W200, e W400, j W900); r_2 IS
// FontFamily (r_2(fonts) = FontFamily(fonts)).
package t2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias z_2 = FontWeight

val FontWeight.Companion.b: FontWeight get() = W100
val FontWeight.Companion.c: FontWeight get() = W200
val FontWeight.Companion.e: FontWeight get() = W400
val FontWeight.Companion.j: FontWeight get() = W900

typealias r_2 = FontFamily

fun r_2(fonts: List<Font>): FontFamily = FontFamily(fonts)

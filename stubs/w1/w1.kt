// Hand-on name for Compose's Painter under its R8-obfuscated name: w1.c_2 IS Painter.
package w1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter

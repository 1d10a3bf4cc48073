// Hand-on names for Compose's unit types under their R8-obfuscated names (package c3): d_2 IS Density, m_2 IS
// LayoutDirection.
package c3

typealias d_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection

// Hand-on names for Compose UI's platform composition locals under their R8-obfuscated names: n1_2 holds
// LocalDensity (e_4), LocalLayoutDirection (k_3) and LocalViewConfiguration (o_3); d3_2 IS ViewConfiguration;
// c2_2.a_5 = NoInspectorInfo.
package androidx.compose.ui.platform

typealias d3_2 = ViewConfiguration

object n1_2 {
    @JvmField val e_4 = LocalDensity
    @JvmField val k_3 = LocalLayoutDirection
    @JvmField val o_3 = LocalViewConfiguration
}

object c2_2 {
    @JvmField val a_5 = NoInspectorInfo
}

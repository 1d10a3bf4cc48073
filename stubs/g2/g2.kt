// Hand-on names for Compose UI layout classes under their R8-obfuscated names (package g2): c0_2 IS MeasurePolicy,
// f_2 = ContentScale (f_2.a_2 holds ContentScale.Companion's values: a Crop, c FillHeight, d FillWidth, in the
// companion's declaration order). s_2.a (materializerOf) is in s_2.java.
package g2

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias c0_2 = MeasurePolicy

interface f_2 : ContentScale {
    object a_2 {
        @JvmField val a: f_2 = Scale(ContentScale.Crop)
        @JvmField val c: f_2 = Scale(ContentScale.FillHeight)
        object d : f_2, ContentScale by ContentScale.FillWidth
    }
}

private class Scale(real: ContentScale) : f_2, ContentScale by real

// Hand-on names for Compose material (M2) under their R8-obfuscated names (package b1): k4_2.b/c = Text(String)/
// Text(AnnotatedString), z1_2.a = CircularProgressIndicator, l4_2 IS Typography (e = h5, l = caption), o_2 IS Colors
// (g() = primary, e() = background, packed), m4_2/p_2/t_2.a_5 = LocalTypography/LocalColors/LocalContentAlpha
// (b = provides), p2_2.i = the outlined closing of a layout's groups (end(isNode) four times).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b1

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import composebridge.call
import composebridge.color
import composebridge.defaulted
import composebridge.packed
import composebridge.textUnit

typealias l4_2 = Typography
typealias o_2 = Colors

val Typography.e: TextStyle get() = h5
val Typography.l: TextStyle get() = caption

fun Colors.e(): Long = background.packed()
fun Colors.g(): Long = primary.packed()

object m4_2 { @JvmField val a_5 = LocalTypography }
object p_2 { @JvmField val a_5 = LocalColors }
object t_2 { @JvmField val a_5 = LocalContentAlpha }

fun <T> ProvidableCompositionLocal<T>.b(value: T): ProvidedValue<T> = provides(value)

object k4_2 {
    // The changed and changed1 arguments are ignored in this stub; the compiled Compose Text reads
    // its changed bits to decide whether it may skip recomposition, whereas here only the defaults
    // mask counts and Text is always called afresh.
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
          changed1: Int, defaults: Int) = composer.call {
        val d = defaults
        Text(text, if (d.defaulted(1)) Modifier else modifier!!, if (d.defaulted(2)) Color.Unspecified else color.color(),
            if (d.defaulted(3)) TextUnit.Unspecified else fontSize.textUnit(), if (d.defaulted(4)) null else fontStyle,
            if (d.defaulted(5)) null else fontWeight, if (d.defaulted(6)) null else fontFamily,
            if (d.defaulted(7)) TextUnit.Unspecified else letterSpacing.textUnit(),
            if (d.defaulted(8)) null else textDecoration, if (d.defaulted(9)) null else textAlign,
            if (d.defaulted(10)) TextUnit.Unspecified else lineHeight.textUnit(),
            if (d.defaulted(11)) TextOverflow.Clip else TextOverflow(overflow), if (d.defaulted(12)) true else softWrap,
            if (d.defaulted(13)) Int.MAX_VALUE else maxLines, if (d.defaulted(14)) 1 else minLines,
            if (d.defaulted(15)) null else onTextLayout, if (d.defaulted(16)) LocalTextStyle.current else style!!)
    }

    fun c(text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
          fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
          textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
          inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
          style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) = composer.call {
        val d = defaults
        Text(text, if (d.defaulted(1)) Modifier else modifier!!, if (d.defaulted(2)) Color.Unspecified else color.color(),
            if (d.defaulted(3)) TextUnit.Unspecified else fontSize.textUnit(), if (d.defaulted(4)) null else fontStyle,
            if (d.defaulted(5)) null else fontWeight, if (d.defaulted(6)) null else fontFamily,
            if (d.defaulted(7)) TextUnit.Unspecified else letterSpacing.textUnit(),
            if (d.defaulted(8)) null else textDecoration, if (d.defaulted(9)) null else textAlign,
            if (d.defaulted(10)) TextUnit.Unspecified else lineHeight.textUnit(),
            if (d.defaulted(11)) TextOverflow.Clip else TextOverflow(overflow), if (d.defaulted(12)) true else softWrap,
            if (d.defaulted(13)) Int.MAX_VALUE else maxLines, if (d.defaulted(14)) 1 else minLines,
            if (d.defaulted(15)) mapOf() else inlineContent!!, if (d.defaulted(16)) ({}) else onTextLayout!!,
            if (d.defaulted(17)) LocalTextStyle.current else style!!)
    }
}

object z1_2 {
    /**
     * The changed argument is ignored in this stub, unlike the compiled Compose
     * CircularProgressIndicator, which uses it to skip recomposition; only the defaults mask
     * counts here.
     */
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int,
          composer: Composer, changed: Int, defaults: Int) = composer.call {
        CircularProgressIndicator(if (defaults.defaulted(0)) Modifier else modifier!!,
            if (defaults.defaulted(1)) MaterialTheme.colors.primary else color.color(),
            if (defaults.defaulted(2)) ProgressIndicatorDefaults.StrokeWidth else Dp(strokeWidth),
            if (defaults.defaulted(3)) Color.Transparent else backgroundColor.color(),
            if (defaults.defaulted(4)) StrokeCap.Square else StrokeCap(strokeCap))
    }
}

object p2_2 {
    fun i(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }
}

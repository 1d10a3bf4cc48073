// Hand-on names for Compose text classes under their R8-obfuscated names (package o2): v_2 IS TextStyle (v_2(...) =
// its constructor with a default mask, v_2.a = copy with a mask, .a = its SpanStyle), o_2 = SpanStyle(...) with a
// default mask (.b = fontSize packed, .f = fontFamily), b_2 = AnnotatedString(text) with b_2.a_2 its Builder
// (d = pushStyle, c = pop, a = the builder's text, e = toAnnotatedString). Mask bits follow the constructors'
// parameter order (TextStyle: color 0, fontSize 1, fontWeight 2, fontStyle 3, fontSynthesis 4, fontFamily 5,
// letterSpacing 7, textDecoration 12, textAlign 14, lineHeight 16).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import composebridge.anyColor
import composebridge.color
import composebridge.defaulted
import composebridge.textUnit

typealias v_2 = TextStyle

/** [color]: a packed Color (long) or a Color. */
fun v_2(color: Any, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, mask: Int) =
    TextStyle(color = if (mask.defaulted(0)) Color.Unspecified else color.anyColor(),
        fontSize = if (mask.defaulted(1)) TextUnit.Unspecified else fontSize.textUnit(),
        fontWeight = if (mask.defaulted(2)) null else fontWeight, fontStyle = if (mask.defaulted(3)) null else fontStyle,
        fontFamily = if (mask.defaulted(5)) null else fontFamily,
        letterSpacing = if (mask.defaulted(7)) TextUnit.Unspecified else letterSpacing.textUnit(),
        textDecoration = if (mask.defaulted(12)) null else textDecoration,
        textAlign = if (mask.defaulted(14)) TextAlign.Unspecified else textAlign!!,
        lineHeight = if (mask.defaulted(16)) TextUnit.Unspecified else lineHeight.textUnit())

/** TextStyle.copy: a set mask bit keeps [base]'s value. */
fun TextStyle.Companion.a(base: TextStyle, color: Any, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
                          fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, letterSpacing: Long, mask: Int) =
    base.copy(color = if (mask.defaulted(0)) base.color else color.anyColor(),
        fontSize = if (mask.defaulted(1)) base.fontSize else fontSize.textUnit(),
        fontWeight = if (mask.defaulted(2)) base.fontWeight else fontWeight,
        fontStyle = if (mask.defaulted(3)) base.fontStyle else fontStyle,
        fontSynthesis = if (mask.defaulted(4)) base.fontSynthesis else fontSynthesis,
        fontFamily = if (mask.defaulted(5)) base.fontFamily else fontFamily,
        letterSpacing = if (mask.defaulted(7)) base.letterSpacing else letterSpacing.textUnit())

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.b: Long get() = fontSize.packedValue
val SpanStyle.f: FontFamily? get() = fontFamily

/** SpanStyle(...) with a default mask; [color]: a packed Color (long) or a Color. */
fun o_2(color: Any, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, mask: Int) =
    SpanStyle(if (mask.defaulted(0)) Color.Unspecified else color.anyColor(),
        if (mask.defaulted(1)) TextUnit.Unspecified else fontSize.textUnit(), if (mask.defaulted(2)) null else fontWeight,
        if (mask.defaulted(3)) null else fontStyle, if (mask.defaulted(4)) null else fontSynthesis,
        if (mask.defaulted(5)) null else fontFamily, if (mask.defaulted(6)) null else fontFeatureSettings,
        if (mask.defaulted(7)) TextUnit.Unspecified else letterSpacing.textUnit(),
        if (mask.defaulted(8)) null else baselineShift, if (mask.defaulted(9)) null else textGeometricTransform,
        if (mask.defaulted(10)) null else localeList, if (mask.defaulted(11)) Color.Unspecified else background.color(),
        if (mask.defaulted(12)) null else textDecoration, if (mask.defaulted(13)) null else shadow)

object b_2 {
    operator fun invoke(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, mask: Int) =
        AnnotatedString(text, if (mask.defaulted(1)) listOf() else spanStyles!!)

    class a_2 {
        @JvmField val a = AnnotatedString.Builder()
        fun d(style: SpanStyle): Int = a.pushStyle(style)
        fun c(index: Int) = a.pop(index)
        fun e(): AnnotatedString = a.toAnnotatedString()
    }
}

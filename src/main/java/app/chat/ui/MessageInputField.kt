/*
 * Draws a message input row from the text, callbacks and flags held by the constructor. An outer
 * box takes inputBackground from LocalAppColors and InputFieldDimens.minHeight. It first receives
 * a text field bound to text and onTextChange and decorated by InputDecorationBox(isEmpty). An
 * inner box then places an icon sized by iconSize (40f) at centerEnd. isEmpty picks the drawable,
 * the base modifier and whether a tap runs onSpeechClick or goes through onTextChange. Every step
 * writes to the one composer passed to invoke, in source order.
 */
package app.chat.ui

import com.veldavia.chatbotapp.R
import d1.*
import o1.*
import t1.*
import t2.*

import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2
import g2.c0_2
import kotlin.jvm.internal.Lambda
import t1.m0_2
import t2.z_2
import app.theme.AppColors.LocalAppColors

/**
 * Content lambda: a weighted, rounded text field box with a trailing icon.
 * When [isEmpty] is set the icon runs [onSpeechClick]; otherwise its click goes
 * through [onTextChange].
 */
public class MessageInputField(
    val text: String,
    val onTextChange: (String) -> Unit,
    val parentChanged: Int,
    val isEmpty: Boolean,
    val onSpeechClick: () -> Unit,
    val modifier: o1.f_2,
) : Lambda<Unit>(2), Function2<d1.h_2, Int, Unit> {

    /**
     * All content is skipped only when bit 1 of changed is set, bits 0 and 3 are clear and q() is
     * true; for example 2 or 6 skips, while 3 or 10 does not.
     */
    public override fun invoke(composer: d1.h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.q()) {
            composer.u()
        } else {
            d1.e0_2.a_5

            val modifierCompanion: o1.f_2 = o1.f_2.a_2.a
            // With the literal weight 1.0 this check always passes; a weight of zero or less would
            // throw IllegalArgumentException with this message.
            require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
            val weightInspectorInfo = c2_2.a_5
            val weightModifier: o1.f_2 = s0.x0_2(1.0f, true, weightInspectorInfo)
            modifierCompanion.k0(weightModifier)
            val minHeight: Float = InputFieldDimens.minHeight
            s0.s1_2.a
            val inspectorInfo = c2_2.a_5
            val fieldModifier: o1.f_2 = ag.b_2.m(
                weightModifier.k0(s0.v1_2(0.0f, minHeight, 0.0f, Float.NaN, inspectorInfo, 5)),
                composer.F(LocalAppColors).inputBackground,
                y0.f_2.a(24),
            )
            val centerStart: o1.b_2 = o1.a_2.a_3.c

            // Outer box holding the text field and the icon box.
            composer.e(733328855)
            val measurePolicy: c0_2 = s0.k_2.c(centerStart, false, composer)
            composer.e(-1323940314)
            val localDensity = n1_2.e_4
            val density = composer.F(localDensity) as c3.d_2
            val localLayoutDirection = n1_2.k_3
            val layoutDirection = composer.F(localLayoutDirection) as c3.m_2
            val localViewConfiguration = n1_2.o_3
            val viewConfiguration = composer.F(localViewConfiguration) as d3_2
            val nodeFactory = i2.g_2.a_2.b_4
            val content: k1.a_2 = g2.s_2.a(fieldModifier)
            // Both boxes require composer.s() to be a d1.d_2; anything else calls oj.e0_2.a0() and
            // then throws NullPointerException, so nothing below runs.
            if (composer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            composer.p()
            if (composer.k()) {
                composer.l(nodeFactory)
            } else {
                composer.x()
            }
            composer.r()
            // These four setters pair one to one with measurePolicy, density, layoutDirection and
            // viewConfiguration, and the inner box reuses them unchanged with its own values.
            val setMeasurePolicy = i2.g_2.a_2.e_4
            ag.b_2.O(composer, measurePolicy, setMeasurePolicy)
            val setDensity = i2.g_2.a_2.d_4
            ag.b_2.O(composer, density, setDensity)
            val setLayoutDirection = i2.g_2.a_2.f_4
            ag.b_2.O(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = i2.g_2.a_2.g
            content.invoke(androidx.activity.o_2.h(composer, viewConfiguration, setViewConfiguration, composer), composer, 0)
            composer.e(2058660585)

            val fillModifier: o1.f_2 = s0.s1_2.f(modifierCompanion)
            // iconSize is both the third argument of oj.k_2.Z for the text field and the size
            // given to s0.s1_2.h for either icon, so changing it moves both.
            val iconSize = 40f
            val textFieldModifier: o1.f_2 =
                oj.k_2.X(oj.k_2.Z(fillModifier, 16f, 0.0f, iconSize, 0.0f, 10), 0.0f, 12f, 1)
            val fontSize = ag.m_2.t(14)
            val textColor = t1.s_2.d
            val fontWeight = z_2.b
            val textStyle = o2.v_2(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296)
            val cursorColor = ve.b_2.k(4278225275L)
            // The first flag Int copies bits 4-6 of parentChanged to bits 1-3 and bits 10-12 to
            // bits 4-6, and always sets 0x180; for parentChanged 0x1C30 that gives 0x6 or 0x180 or
            // 0x70 = 0x1F6 (502).
            z0.e_2.a(
                text, onTextChange, textFieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null,
                m0_2(cursorColor),
                k1.b_2.b(composer, -1503123744, InputDecorationBox(isEmpty)),
                composer,
                ((parentChanged shr 3) and 0xe) or 0x180 or ((parentChanged shr 6) and 0x70),
                221184,
                16344,
            )

            // Inner box aligning the trailing icon to the end.
            val iconBoxModifier: o1.f_2 = s0.s1_2.f(modifierCompanion)
            val centerEnd: o1.b_2 = o1.a_2.a_3.e
            composer.e(733328855)
            val iconMeasurePolicy: c0_2 = s0.k_2.c(centerEnd, false, composer)
            composer.e(-1323940314)
            val iconDensity = composer.F(localDensity) as c3.d_2
            val iconLayoutDirection = composer.F(localLayoutDirection) as c3.m_2
            val iconViewConfiguration = composer.F(localViewConfiguration) as d3_2
            val iconContent: k1.a_2 = g2.s_2.a(iconBoxModifier)
            if (composer.s() !is d1.d_2) {
                oj.e0_2.a0()
                throw NullPointerException()
            }
            composer.p()
            if (composer.k()) {
                composer.l(nodeFactory)
            } else {
                composer.x()
            }
            // One call repeats the outer box's setup for the inner box: the icon's measure policy,
            // density, layout direction and view configuration go with the same setters, under the
            // same 2058660585 key used at the outer box.
            android.support.v4.media.g_2.k(
                0, iconContent,
                ai.f_2.c(
                    composer, composer, iconMeasurePolicy, setMeasurePolicy, composer, iconDensity, setDensity,
                    composer, iconLayoutDirection, setLayoutDirection, composer, iconViewConfiguration,
                    setViewConfiguration, composer,
                ),
                composer, 2058660585,
            )
            if (isEmpty) {
                composer.e(1971981344)
                val painter: w1.c_2 = l2.b_2.a(R.drawable.ic_chip_selected, composer)
                val iconModifier: o1.f_2 = s0.s1_2.h(oj.k_2.Z(modifierCompanion, 0.0f, 0.0f, 10f, 0.0f, 11), iconSize)
                // Remembered click handler, recreated when onSpeechClick changes.
                composer.e(1157296644)
                // A new IconClickAction is built only when E reports onSpeechClick as changed or
                // f() returns the d1.h_2.a_2.a value; otherwise the object from f() is reused, and
                // the cast below throws ClassCastException if it is not a () -> Unit.
                val actionChanged = composer.E(onSpeechClick)
                var onClick: Any? = composer.f()
                if (actionChanged || onClick === d1.h_2.a_2.a) {
                    onClick = IconClickAction(onSpeechClick)
                    composer.y(onClick)
                }
                composer.B()
                val clickableModifier: o1.f_2 = o0.s_2.d(iconModifier, onClick as () -> Unit)
                o0.n1_2.a(
                    painter, null, clickableModifier.k0(s0.j_2(centerEnd, false, inspectorInfo)), null,
                    g2.f_2.a_2.d, 0.0f, null, composer, 24632, 104,
                )
                composer.B()
            } else {
                composer.e(1971982111)
                val painter: w1.c_2 = l2.b_2.a(R.drawable.ic_chip_default, composer)
                // Unlike the isEmpty branch, this icon builds on the constructor's modifier rather
                // than modifierCompanion and passes 5f instead of 10f as the third argument of
                // oj.k_2.Z.
                val iconModifier: o1.f_2 = s0.s1_2.h(oj.k_2.Z(modifier, 0.0f, 0.0f, 5f, 0.0f, 11), iconSize)
                val alignedModifier: o1.f_2 = iconModifier.k0(s0.j_2(centerEnd, false, inspectorInfo))
                // Remembered click handler, recreated when onTextChange changes.
                composer.e(1157296644)
                // Same scheme keyed on onTextChange: a TextIconClickAction is built only when E
                // reports a change or f() yields d1.h_2.a_2.a.
                val valueChanged = composer.E(onTextChange)
                var onClick: Any? = composer.f()
                if (valueChanged || onClick === d1.h_2.a_2.a) {
                    onClick = TextIconClickAction(onTextChange)
                    composer.y(onClick)
                }
                composer.B()
                o0.n1_2.a(
                    painter, null, o0.s_2.d(alignedModifier, onClick as () -> Unit), null,
                    g2.f_2.a_2.d, 0.0f, null, composer, 24632, 104,
                )
                composer.B()
            }
            // Both icon branches reach this shared run of B() and D() calls, so any new branch
            // must open with its own e() key and close with B() like the existing two.
            composer.B()
            composer.D()
            composer.B()
            composer.B()
            composer.B()
            composer.D()
            composer.B()
            composer.B()
        }
    }
}

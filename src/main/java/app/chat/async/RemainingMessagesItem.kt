/*
 * Lays out, inside a lazy list item, a box whose modifier carries the AppColorSet background color
 * and holds one row with a single line of text reporting a remaining amount, part of it in the
 * highlight color. The item list and three flags decide whether anything is emitted. onClick is
 * wrapped in NestedActionWrapper and reused across calls through composer until onClick changes.
 * The line comes from two string resources formatted with one shared number. The second resource
 * is searched for inside the first, which splits the line into before, highlighted and after
 * segments on an o2.b_2.a_2 builder, and the result goes to k4_2.c.
 */
package app.chat.async

import com.veldavia.chatbotapp.R
import androidx.compose.foundation.lazy.LazyItemScope
import b1.*
import d1.*
import o1.*
import o2.*
import t2.*

import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2

import app.theme.AppColorSet
import app.theme.AppColors

import b1.k4_2
import b1.l4_2
import b1.m4_2

import s0.l1_2
import s0.s1_2

import kotlin.jvm.internal.Lambda

/**
 * The arity of 3 matches Function3, whose arguments are the lazy item scope, the composer and the
 * changed bit mask. Every input is a val, so showing new values needs a new instance.
 */
internal class RemainingMessagesItem(
    internal val items: List<ChatMessage>,
    internal val selected: Boolean?,
    internal val highlightEnabled: Boolean,
    internal val hidden: Boolean,
    internal val onClick: () -> Unit,
    flags: Int,
    internal val useLimit: Boolean,
    internal val limit: Long,
    internal val count: Int,
) : Lambda<Unit>(3), Function3<LazyItemScope, d1.h_2, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: d1.h_2, changed: Int) {
        // When changed masked with 81 equals 16 and composer.q() returns true, only composer.u()
        // runs and nothing below is built. Any other mask value, or a false q(), rebuilds the
        // whole body.
        if ((changed and 81) == 16 && composer.q()) {
            composer.u()
        } else {
            d1.e0_2.a_5
            // All four conditions must hold, and selected != true lets both null and false
            // through. Example: two items, selected null, highlightEnabled true and hidden false
            // draws the item; a single item or hidden true draws nothing.
            if (items.size > 1 && selected != true && highlightEnabled && !hidden) {
                val modifier = o1.f_2.a_2.a
                val boxModifier = s1_2.f(modifier)
                val alignment = o1.a_2.a_3.d
                // Outer box
                composer.e(733328855)
                val boxPolicy = s0.k_2.c(alignment, false, composer)
                composer.e(-1323940314)
                val densityLocal = n1_2.e_4
                val density = composer.F(densityLocal) as c3.d_2
                val layoutDirectionLocal = n1_2.k_3
                val layoutDirection = composer.F(layoutDirectionLocal) as c3.m_2
                val viewConfigurationLocal = n1_2.o_3
                val viewConfiguration = composer.F(viewConfigurationLocal) as d3_2
                val nodeConstructor = i2.g_2.a_2.b_4
                val materializerOf = g2.s_2.a(boxModifier)
                // If composer.s() is not a d1.d_2, oj.e0_2.a0() runs before node setup, and the
                // inner row repeats the same check.
                if (composer.s() !is d1.d_2) {
                    oj.e0_2.a0()
                }
                composer.p()
                // composer.k() chooses between composer.l(nodeConstructor) and composer.x(), and
                // exactly one of them runs.
                if (composer.k()) {
                    composer.l(nodeConstructor)
                } else {
                    composer.x()
                }
                composer.r()
                val setMeasurePolicy = i2.g_2.a_2.e_4
                // The three ag.b_2.O calls pair the measure policy, density and layout direction
                // with their setters, and view configuration follows inside
                // androidx.activity.o_2.h. The row below passes the same four values through
                // ai.f_2.c instead.
                ag.b_2.O(composer, boxPolicy, setMeasurePolicy)
                val setDensity = i2.g_2.a_2.d_4
                ag.b_2.O(composer, density, setDensity)
                val setLayoutDirection = i2.g_2.a_2.f_4
                ag.b_2.O(composer, layoutDirection, setLayoutDirection)
                val setViewConfiguration = i2.g_2.a_2.g
                android.support.v4.media.g_2.k(
                    0,
                    materializerOf,
                    androidx.activity.o_2.h(composer, viewConfiguration, setViewConfiguration, composer),
                    composer,
                    2058660585
                )
                // The fill color is looked up from the AppColorSet provided through
                // AppColors.LocalAppColors on every pass rather than being fixed.
                val backgroundModifier = ag.b_2.m(
                    modifier,
                    (composer.F(AppColors.LocalAppColors) as AppColorSet).background,
                    y0.f_2.a(55f)
                )
                // Remembered click action, recreated when onClick changes
                composer.e(1157296644)
                val onClickChanged = composer.E(onClick)
                var clickAction = composer.f()
                // A new NestedActionWrapper is created and handed to composer.y only when
                // composer.E(onClick) is true or composer.f() returns d1.h_2.a_2.a. Otherwise the
                // value from composer.f() is reused.
                if (onClickChanged || clickAction == d1.h_2.a_2.a) {
                    clickAction = NestedActionWrapper(onClick)
                    composer.y(clickAction)
                }
                composer.B()
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = o0.s_2.d(backgroundModifier, clickAction as () -> Unit)
                val arrangement = s0.e_2.e
                // Row holding the label
                composer.e(693286680)
                val rowPolicy = l1_2.a(arrangement, o1.a_2.a_3.h, composer)
                composer.e(-1323940314)
                // The inner row reads the same three locals again but reuses nodeConstructor and
                // the setters taken for the box.
                val density2 = composer.F(densityLocal) as c3.d_2
                val layoutDirection2 = composer.F(layoutDirectionLocal) as c3.m_2
                val viewConfiguration2 = composer.F(viewConfigurationLocal) as d3_2
                val materializerOf2 = g2.s_2.a(clickableModifier)
                if (composer.s() !is d1.d_2) {
                    oj.e0_2.a0()
                }
                composer.p()
                if (composer.k()) {
                    composer.l(nodeConstructor)
                } else {
                    composer.x()
                }
                android.support.v4.media.g_2.k(
                    0,
                    materializerOf2,
                    ai.f_2.c(
                        composer, composer, rowPolicy, setMeasurePolicy, composer, density2, setDensity,
                        composer, layoutDirection2, setLayoutDirection, composer, viewConfiguration2,
                        setViewConfiguration, composer
                    ),
                    composer,
                    2058660585
                )
                // Both resources get the same single argument: limit when useLimit is true,
                // otherwise count. Example: useLimit false and count 3 gives both strings the
                // value 3, so the highlight text can be found inside the full text.
                val message = ag.m_2.R(R.string.status_remaining, arrayOf<Any>(if (useLimit) limit else count), composer)
                val highlighted = ag.m_2.R(R.string.status_remaining_highlight, arrayOf<Any>(if (useLimit) limit else count), composer)
                // The highlight's start index splits the message. Example: a message of length 20
                // with a 6-character highlight at index 4 gives the prefix 0 to 4, then the
                // highlight, then the suffix 10 to 20.
                val highlightStart = message.indexOf(highlighted)
                val typographyLocal = m4_2.a_5
                val bodyMedium = (composer.F(typographyLocal) as l4_2).e
                val textColor = AppColors.textColor
                val fontSize = ag.m_2.t(13)
                val fontWeight = t2.z_2.j
                // The base style combines bodyMedium, textColor, size 13 and the weight. Only its
                // style.a.b and style.a.f parts are copied into the three segment styles, which
                // differ solely in color.
                val style = o2.v_2.a(bodyMedium, textColor, fontSize, fontWeight, null, null, null, 0L, 4194296)
                val builder = o2.b_2.a_2()
                // Text before the highlighted part
                val pushStyle = builder.d(
                    o2.o_2(
                        textColor, style.a.b, null, null, null, style.a.f, null, 0L, null, null, null, 0L,
                        null, null, 16348
                    )
                )
                // Each segment's builder.c call sits in finally, so it runs even when appending
                // throws, and every d call stays paired with its c call.
                try {
                    // With highlightStart 0 the highlight opens the line, so no prefix is
                    // appended, though this segment's d and c calls still run.
                    if (highlightStart > 0) {
                        val substring = message.substring(0, highlightStart)
                        builder.a.append(substring)
                    }
                } finally {
                    builder.c(pushStyle)
                }
                // Highlighted part
                val pushStyle2 = builder.d(
                    o2.o_2(
                        AppColors.highlightColor, style.a.b, null, null, null, style.a.f, null, 0L, null, null,
                        null, 0L, null, null, 16348
                    )
                )
                try {
                    builder.a.append(highlighted)
                } finally {
                    builder.c(pushStyle2)
                }
                // Text after the highlighted part
                val pushStyle3 = builder.d(
                    o2.o_2(
                        textColor, style.a.b, null, null, null, style.a.f, null, 0L, null, null, null, 0L,
                        null, null, 16348
                    )
                )
                try {
                    // The suffix is appended only when text remains after the highlight. Example:
                    // a 6-character highlight at index 14 of a 20-character message gives 20,
                    // which is not less than 20, so nothing is added.
                    if (highlighted.length + highlightStart < message.length) {
                        val substring2 = message.substring(highlightStart + highlighted.length, message.length)
                        builder.a.append(substring2)
                    }
                } finally {
                    builder.c(pushStyle3)
                }
                // builder.e() supplies the text. The last style argument is rebuilt from the same
                // typography, color, size 13 and weight as style, so an edit to one needs the same
                // edit to the other.
                k4_2.c(
                    builder.e(),
                    oj.k_2.W(modifier, 16f, 6),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    o2.v_2.a(
                        (composer.F(typographyLocal) as l4_2).e,
                        textColor,
                        ag.m_2.t(13),
                        fontWeight,
                        null,
                        null,
                        null,
                        0L,
                        4194296
                    ),
                    composer,
                    48,
                    0,
                    131068
                )
                // This fixed run of six B and two D calls follows both nested layouts, and
                // TypingIndicatorItem ends its two nested rows with the identical run.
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
}

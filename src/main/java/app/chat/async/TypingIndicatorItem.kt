/*
 * Builds two nested rows inside a lazy list item. The outer row holds the bot logo image and an
 * inner row whose modifier carries the AppColorSet background color, and the inner row is filled
 * with five elements emitted through ag.b_2.h. Both rows follow the same setup sequence as
 * RemainingMessagesItem, and the inner row reuses the node constructor and setters read for the
 * outer one. Sizes are plain local numbers shared between steps, so topPadding, spacing and
 * cornerRadius each affect more than one element. The constructor's visible flag is the only
 * input.
 */
package app.chat.async

import com.veldavia.chatbotapp.R
import androidx.compose.foundation.lazy.LazyItemScope
import d1.*
import o1.*

import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2

import app.theme.AppColorSet
import app.theme.AppColors

import s0.l1_2
import s0.s1_2

import kotlin.jvm.internal.Lambda

/**
 * Draws an icon followed by a block of bars, only when visible is true. Otherwise it draws
 * nothing.
 */
internal class TypingIndicatorItem(internal val visible: Boolean) :
    Lambda<Unit>(3), Function3<LazyItemScope, d1.h_2, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: d1.h_2, changed: Int) {
        // Same skip test as the status item: the bits of 81 must equal 16, and composer.q() must
        // be true.
        if ((changed and 81) == 16 && composer.q()) {
            composer.u()
        } else {
            d1.e0_2.a_5
            if (visible) {
                val modifier = o1.f_2.a_2.a
                val topPadding = 10f
                // topPadding (10f) is applied to the outer row here and again to the first bar, so
                // changing it moves both.
                val rowModifier = oj.k_2.Z(modifier, topPadding, 0f, 0f, 0f, 14)
                // Outer row: icon followed by the rounded block
                composer.e(693286680)
                // The outer row uses s0.e_2.a with alignment h, while the inner row uses
                // s0.e_2.g(spacing) with alignment i.
                val rowPolicy = l1_2.a(s0.e_2.a, o1.a_2.a_3.h, composer)
                composer.e(-1323940314)
                val densityLocal = n1_2.e_4
                val density = composer.F(densityLocal) as c3.d_2
                val layoutDirectionLocal = n1_2.k_3
                val layoutDirection = composer.F(layoutDirectionLocal) as c3.m_2
                val viewConfigurationLocal = n1_2.o_3
                val viewConfiguration = composer.F(viewConfigurationLocal) as d3_2
                val nodeConstructor = i2.g_2.a_2.b_4
                val materializerOf = g2.s_2.a(rowModifier)
                // If composer.s() is not a d1.d_2, oj.e0_2.a0() runs before node setup, and the
                // inner row repeats this guard.
                if (composer.s() !is d1.d_2) {
                    oj.e0_2.a0()
                }
                composer.p()
                // composer.k() picks exactly one of composer.l(nodeConstructor) and composer.x().
                if (composer.k()) {
                    composer.l(nodeConstructor)
                } else {
                    composer.x()
                }
                composer.r()
                val setMeasurePolicy = i2.g_2.a_2.e_4
                ag.b_2.O(composer, rowPolicy, setMeasurePolicy)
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
                // The logo loads R.drawable.ic_bot_logo with null as the second argument. Its
                // modifier chains oj.k_2.Z with 3f and s1_2.h with 27f, independent of the shared
                // sizes.
                o0.n1_2.a(
                    l2.b_2.a(R.drawable.ic_bot_logo, composer),
                    null,
                    s1_2.h(oj.k_2.Z(modifier, 0f, 0f, 3f, 0f, 11), 27f),
                    null,
                    g2.f_2.a_2.d,
                    0f,
                    null,
                    composer,
                    25016,
                    104
                )
                // cornerRadius (20f) is used twice: in y0.f_2.a for the block's modifier, and
                // through s1_2.k for the first inner element.
                val color = (composer.F(AppColors.LocalAppColors) as AppColorSet).background
                val cornerRadius = 20f
                val backgroundModifier = ag.b_2.m(modifier, color, y0.f_2.a(cornerRadius))
                val composedModifier = o1.e_2.a(backgroundModifier, c2_2.a_5, pi.h_2(null))
                val rowVertical = o1.a_2.a_3.i
                val spacing = 5f
                // spacing (5f) feeds both the inner row arrangement and the s1_2.h call of each of
                // the three bars.
                val arrangement = s0.e_2.g(spacing)
                // Inner row with the placeholder bars
                composer.e(693286680)
                val rowPolicy2 = l1_2.a(arrangement, rowVertical, composer)
                composer.e(-1323940314)
                // The inner row re-reads the three locals but reuses nodeConstructor and the
                // setters from the outer row.
                val density2 = composer.F(densityLocal) as c3.d_2
                val layoutDirection2 = composer.F(layoutDirectionLocal) as c3.m_2
                val viewConfiguration2 = composer.F(viewConfigurationLocal) as d3_2
                val materializerOf2 = g2.s_2.a(composedModifier)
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
                        composer, composer, rowPolicy2, setMeasurePolicy, composer, density2, setDensity,
                        composer, layoutDirection2, setLayoutDirection, composer, viewConfiguration2,
                        setViewConfiguration, composer
                    ),
                    composer,
                    2058660585
                )
                // Five elements follow in order: one s1_2.k element sized by cornerRadius, three
                // bars in AppColors.lineColor, and one s1_2.k element sized by linePadding.
                ag.b_2.h(s1_2.k(modifier, cornerRadius), composer, 6)
                // The first bar passes topPadding (10f) to oj.k_2.X while the next two pass
                // linePadding (15f), and that value is the only difference between the bars.
                val lineModifier = s1_2.h(oj.k_2.X(modifier, 0f, topPadding, 1), spacing)
                val lineColor = AppColors.lineColor
                val lineShape = y0.f_2.a
                ag.b_2.h(ag.b_2.m(lineModifier, lineColor, lineShape), composer, 0)
                val linePadding = 15f
                ag.b_2.h(
                    ag.b_2.m(s1_2.h(oj.k_2.X(modifier, 0f, linePadding, 1), spacing), lineColor, lineShape),
                    composer,
                    0
                )
                ag.b_2.h(
                    ag.b_2.m(s1_2.h(oj.k_2.X(modifier, 0f, linePadding, 1), spacing), lineColor, lineShape),
                    composer,
                    0
                )
                ag.b_2.h(s1_2.k(modifier, linePadding), composer, 6)
                // This is the same closing run of six B and two D calls that RemainingMessagesItem
                // uses after its two nested layouts.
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

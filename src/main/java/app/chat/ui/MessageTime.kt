/*
 * Draws one row holding a single text node with messageTime, following the same dirty-slot check,
 * skip path and node-building order as HistoryBar. The text is built in a separate composable
 * lambda, which has its own skip check. That lambda runs under l0_2.a together with a provided
 * value. A restart lambda is stored on the scope at the end.
 */
package app.chat.ui

import b1.*
import d1.*
import o1.*
import t1.*
import t2.*

import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2

import b1.k4_2

import d1.l0_2

import s0.l1_2
import s0.s1_2

import t2.z_2

/**
 * Row showing the time of a message as small, dimmed, end-aligned text.
 */
fun MessageTime(
    modifier: o1.f_2?,
    messageTime: String,
    parentComposer: d1.h_2,
    changed: Int,
    defaults: Int
) {
    // This is a var because a defaulted modifier is replaced by the base modifier, and the restart
    // lambda captures the replaced value.
    var rowModifier = modifier
    val composer = parentComposer.o(-785817252)
    val modifierDefaulted = defaults and 1
    var dirty: Int
    // The modifier owns slot 0xe and messageTime owns slot 0x70, selected by defaults bits 1 and
    // 2.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composer.E(rowModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (defaults and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composer.E(messageTime)) 32 else 16)
    }
    // 0x5b keeps bit 0 and the 2-bit and 8-bit positions of both slots; 18 is 2+16. A slot holding
    // 4 or 0x20 makes the check fail and the row is built.
    if (dirty and 0x5b == 18 && composer.q()) {
        composer.u()
    } else {
        if (modifierDefaulted != 0) {
            rowModifier = o1.f_2.a_2.a
        }
        val verticalAlignment = o1.a_2.a_3.i
        composer.e(693286680)
        val rowPolicy = l1_2.a(s0.e_2.a, verticalAlignment, composer)
        composer.e(-1323940314)
        val density = composer.F(n1_2.e_4) as c3.d_2
        val layoutDirection = composer.F(n1_2.k_3) as c3.m_2
        val viewConfiguration = composer.F(n1_2.o_3) as d3_2
        val nodeFactory = i2.g_2.a_2.b_4
        val rowContent = g2.s_2.a(rowModifier)
        // For any dirty value this is 6: (x|0x180) shl 3 and 0x70 keeps only x shl 3, and shifting
        // that by 9 moves it past 0x1c00. So the first argument passed to ah.b_2.h below is (6 shr
        // 3) and 0x70, which is 0.
        val layoutChanged = (((((dirty and 0xe) or 0x180) shl 3) and 0x70) shl 9 and 0x1c00) or 6
        if (composer.a !is d1.d_2<*>) {
            oj.e0_2.a0()
            throw NullPointerException()
        }
        composer.p()
        if (composer.L) {
            composer.l(nodeFactory)
        } else {
            composer.x()
        }
        composer.x = false
        ag.b_2.O(composer, rowPolicy, i2.g_2.a_2.e_4)
        ag.b_2.O(composer, density, i2.g_2.a_2.d_4)
        ag.b_2.O(composer, layoutDirection, i2.g_2.a_2.f_4)
        ah.b_2.h((layoutChanged shr 3) and 0x70, rowContent,
            ai.g_2.e(composer, viewConfiguration, i2.g_2.a_2.g, composer), composer, 2058660585)
        val rowDirty = dirty
        // The lambda skips only when innerChanged and 0xb equals 2 and innerComposer.q() is true.
        val timeText = { innerComposer: d1.h_2, innerChanged: Int ->
            if (innerChanged and 0xb == 2 && innerComposer.q()) {
                innerComposer.u()
            } else {
                val baseModifier = o1.f_2.a_2.a
                val verticalPadding = 1f
                val textModifier =
                    s1_2.f(oj.k_2.Z(baseModifier, 0.0f, verticalPadding, 0.0f, verticalPadding, 5))
                val fontSize = ag.m_2.t(10)
                // The colour is derived from the same t1.s_2.d value HistoryBar uses for its
                // content, with the factor 0.64f.
                val textColor = t1.s_2.a(t1.s_2.d, 0.64f)
                val fontWeight = z_2.e
                // The messageTime slot is shifted down into the first slot: rowDirty with 0x20 in
                // that slot gives 4, which is then combined with 0x30db0.
                k4_2.b(messageTime, textModifier, textColor, fontSize, null, fontWeight, null, 0L, null, z2.h_2(6), 0L,
                    0, false, 0, 0, null, null, innerComposer, ((rowDirty shr 3) and 0xe) or 0x30db0, 0, 130512)
            }
        }
        // The lambda is wrapped by k1.b_2.b under its own key and run by l0_2.a with a one-element
        // array of provided values.
        l0_2.a(arrayOf(b1.t_2.a_5.b(oj.e0_2.U(composer, 0))), k1.b_2.b(composer, -1536014720, timeText), composer,
            56)
        composer.S(false)
        composer.S(true)
        composer.S(false)
        composer.S(false)
    }
    // With a null scope nothing is stored; otherwise the restart call reuses rowModifier,
    // messageTime and defaults, with changed passed through oj.e0_2.E0 after setting bit 0.
    val scope = composer.V()
    if (scope != null) {
        val restartModifier = rowModifier
        scope.d = { nextComposer: d1.h_2, _: Int ->
            MessageTime(restartModifier, messageTime, nextComposer, oj.e0_2.E0(changed or 1), defaults)
        }
    }
}

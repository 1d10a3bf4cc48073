/*
 * Builds a top bar as nested row nodes: a full-width outer row holds a weighted title row with the
 * bot logo and title, an optional bordered new-chat button, a History button and a share icon
 * button. Each of the four parameters owns a 3-bit slot in dirty, which is filled from changed,
 * defaults or a per-argument composer check; the whole body is bypassed through composer.u() when
 * the masked slots match and composer.q() is true. Every node repeats one order: two group keys,
 * reading density, layout direction and view configuration, a guard, node creation or reuse,
 * setters, content, then a closing p2_2.i call. At the end a restart lambda that calls HistoryBar
 * again is stored on the scope.
 */
package app.chat.ui

import com.veldavia.chatbotapp.R
import b1.*
import d1.*
import o1.*
import o2.*
import t1.*

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.ui.platform.c2_2
import androidx.compose.ui.platform.d3_2
import androidx.compose.ui.platform.n1_2

import b1.k4_2
import b1.l4_2
import b1.m4_2
import b1.p2_2

import s0.l1_2
import s0.s1_2
import s0.x0_2

/**
 * Horizontal bar with an icon and a title on the left and, on the right, an optional
 * labelled button, a History button and one more icon button.
 *
 * @param isCleared the labelled button is shown only when this is false
 * @param onShareClicked callback of the rightmost icon button, may be null
 * @param onClearClicked callback of the labelled button, may be null
 * @param onHistoryClicked callback when History is tapped
 */
fun HistoryBar(
    isCleared: Boolean?,
    onShareClicked: (() -> Unit)?,
    onClearClicked: (() -> Unit)?,
    onHistoryClicked: () -> Unit,
    parentComposer: d1.h_2,
    changed: Int,
    defaults: Int
) {
    // Slots are isCleared 0xe, onShareClicked 0x70, onClearClicked 0x380 and onHistoryClicked
    // 0x1c00; defaults bits 1, 2, 4 and 8 select them in the same order. A defaulted slot gets 6
    // shifted into place, and a slot the caller left at 0 gets 4 or 2 from the composer check.
    var dirty = changed
    val composer = parentComposer.o(-1325476522)
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        // With changed 0 and E(isCleared) true, dirty becomes 4; with E false it becomes 2.
        dirty = (if (composer.E(isCleared)) 4 else 2) or changed
    }
    // Kept past the flag setup because the body uses it to null out the share callback.
    val shareDefaulted = defaults and 2
    var shareAction = onShareClicked
    if (shareDefaulted != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composer.j(onShareClicked)) 32 else 16)
    }
    val clearDefaulted = defaults and 4
    var clearAction = onClearClicked
    if (clearDefaulted != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composer.j(onClearClicked)) 256 else 128)
    }
    if (defaults and 8 != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composer.j(onHistoryClicked)) 2048 else 1024)
    }
    // 0x16db keeps bit 0 plus the 2-bit and 8-bit positions of each slot, and 1170 is
    // 2+16+128+1024. A slot holding 2 or 6 passes, so defaulted arguments still allow skipping,
    // while any slot holding 4 (for example 4 & 0xe masks to 0) or a set bit 0 makes the test fail
    // and the body runs.
    if (dirty and 0x16db == 1170 && composer.q()) {
        composer.u()
    } else {
        // Callbacks left at their default are null.
        val share = if (shareDefaulted != 0) null else shareAction
        // Nulling the local here means the labelled button and the restart lambda both see null
        // for a defaulted clear callback.
        if (clearDefaulted != 0) {
            clearAction = null
        }
        // The plain base modifier is the starting point for every child modifier below; fillWidth
        // comes from s1_2.f and is used only for the outer row.
        val modifier: o1.f_2 = o1.f_2.a_2.a
        val fillWidth = s1_2.f(modifier)
        val verticalAlignment = o1.a_2.a_3.i

        // Outer row
        composer.e(693286680)
        val rowArrangement = s0.e_2.a
        val rowPolicy = l1_2.a(rowArrangement, verticalAlignment, composer)
        composer.e(-1323940314)
        val localDensity = n1_2.e_4
        val density = composer.F(localDensity) as c3.d_2
        val localLayoutDirection = n1_2.k_3
        val layoutDirection = composer.F(localLayoutDirection) as c3.m_2
        val localViewConfiguration = n1_2.o_3
        val viewConfiguration = composer.F(localViewConfiguration) as d3_2
        val nodeFactory = i2.g_2.a_2.b_4
        val rowContent = g2.s_2.a(fillWidth)
        // Every node block, here and in the blocks below, aborts with a NullPointerException after
        // oj.e0_2.a0() when composer.a is not a d1.d_2.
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
        val setMeasurePolicy = i2.g_2.a_2.e_4
        // Each value read above is paired with its setter from i2.g_2.a_2; the view-configuration
        // setter goes through ai.g_2.e. The inner nodes pass all four pairs at once to
        // android.support.v4.media.a_2.g.
        ag.b_2.O(composer, rowPolicy, setMeasurePolicy)
        val setDensity = i2.g_2.a_2.d_4
        ag.b_2.O(composer, density, setDensity)
        val setLayoutDirection = i2.g_2.a_2.f_4
        ag.b_2.O(composer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = i2.g_2.a_2.g
        ah.b_2.h(0, rowContent, ai.g_2.e(composer, viewConfiguration, setViewConfiguration, composer), composer,
            2058660585)

        // Title part, weighted to take the free space
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // weighted is the modifier of the title row, so the logo and title take the space left
        // after the buttons.
        val weighted = x0_2(1.0f, true, c2_2.a_5)
        modifier.k0(weighted)
        composer.e(693286680)
        val titlePolicy = l1_2.a(rowArrangement, verticalAlignment, composer)
        composer.e(-1323940314)
        val titleDensity = composer.F(localDensity) as c3.d_2
        val titleLayoutDirection = composer.F(localLayoutDirection) as c3.m_2
        val titleViewConfiguration = composer.F(localViewConfiguration) as d3_2
        val titleContent = g2.s_2.a(weighted)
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
        ah.b_2.h(0, titleContent,
            android.support.v4.media.a_2.g(composer, titlePolicy, setMeasurePolicy, composer, titleDensity, setDensity,
                composer, titleLayoutDirection, setLayoutDirection, composer, titleViewConfiguration,
                setViewConfiguration, composer), composer,
            2058660585)
        // The logo is sized by s1_2.h with 32f, and its modifier is built from the base with 16f
        // as the first value.
        o0.n1_2.a(l2.b_2.a(R.drawable.ic_bot_logo, composer), null, s1_2.h(oj.k_2.Z(modifier, 16f, 0.0f, 0.0f, 0.0f, 14), 32f),
            null, g2.f_2.a_2.c, 0.0f, null, composer, 25016, 104)
        val title = ag.m_2.Q(R.string.panel_history_title, composer)
        val localTypography = m4_2.a_5
        val titleBaseStyle = (composer.F(localTypography) as l4_2).e
        val contentColor = t1.s_2.d
        // The title keeps its typography style but takes contentColor; the History and share icons
        // are tinted with the same contentColor.
        val titleStyle = o2.v_2.a(titleBaseStyle, contentColor, 0L, null, null, null, null, 0L, 4194302)
        val gap = 12f
        // gap (12) also feeds the border shape of the labelled button below.
        k4_2.b(title, oj.k_2.Z(modifier, gap, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
        p2_2.i(composer, false, true, false, false)

        // Labelled button, only while isCleared is false
        composer.e(1657212118)
        // Only an explicit false shows the button; both true and null hide it.
        if (isCleared == false) {
            val buttonPadding = oj.k_2.Z(modifier, 0.0f, 0.0f, 5f, 0.0f, 11)
            val localColors = b1.p_2.a_5
            // The border gets width 1f, the g() colour of localColors and the shape y0.f_2.a(gap),
            // which reuses the 12 gap value.
            val bordered = o0.p_2.a(buttonPadding, 1f, (composer.F(localColors) as b1.o_2).g(), y0.f_2.a(gap))
            composer.e(1157296644)
            val clearChanged = composer.E(clearAction)
            var onClearClick = composer.c0()
            // The handler returned by c0 is reused unless E(clearAction) reports a change or c0
            // returned the d1.h_2.a_2.a sentinel; only then is a new handler built and stored with
            // H0.
            if (clearChanged || onClearClick === d1.h_2.a_2.a) {
                val clearCallback = clearAction
                // If clearAction is null the button can still be tapped but does nothing.
                val clickHandler: () -> Unit = { clearCallback?.invoke() }
                onClearClick = clickHandler
                composer.H0(onClearClick)
            }
            composer.S(false)
            @Suppress("UNCHECKED_CAST")
            val clickableButton = o0.s_2.d(bordered, onClearClick as () -> Unit)
            val labelArrangement = s0.e_2.e
            composer.e(693286680)
            val labelPolicy = l1_2.a(labelArrangement, verticalAlignment, composer)
            composer.e(-1323940314)
            val labelDensity = composer.F(localDensity) as c3.d_2
            val labelLayoutDirection = composer.F(localLayoutDirection) as c3.m_2
            val labelViewConfiguration = composer.F(localViewConfiguration) as d3_2
            val labelContent = g2.s_2.a(clickableButton)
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
            ah.b_2.h(0, labelContent,
                android.support.v4.media.a_2.g(composer, labelPolicy, setMeasurePolicy, composer, labelDensity,
                    setDensity, composer, labelLayoutDirection, setLayoutDirection, composer, labelViewConfiguration,
                    setViewConfiguration, composer),
                composer, 2058660585)
            // The label uses the l style of the typography and the same g() colour as the border,
            // followed by the new-chat icon.
            val label = ag.m_2.Q(R.string.panel_new_chat, composer)
            val labelStyle = o2.v_2.a((composer.F(localTypography) as l4_2).l,
                (composer.F(localColors) as b1.o_2).g(), 0L, null, null, null, null, 0L, 4194302)
            val verticalGap = 4f
            val horizontalGap = 8f
            k4_2.b(label, oj.k_2.Z(modifier, horizontalGap, verticalGap, 0.0f, verticalGap, 4), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532)
            o0.n1_2.a(l2.b_2.a(R.drawable.ic_panel_new_chat, composer), null, oj.k_2.X(modifier, horizontalGap, 0.0f, 2), null, null,
                0.0f, null, composer, 440, 120)
            p2_2.i(composer, false, true, false, false)
        }
        // This S closes the group opened before the if, so both branches keep the same group
        // structure whether or not the button exists.
        composer.S(false)

        // History button
        val historySize = s1_2.h(modifier, 39f)
        composer.e(1157296644)
        val historyChanged = composer.E(onHistoryClicked)
        var onHistoryClick = composer.c0()
        // Same reuse rule as the clear handler; the lambda calls onHistoryClicked, which is never
        // null.
        if (historyChanged || onHistoryClick === d1.h_2.a_2.a) {
            val clickHandler: () -> Unit = { onHistoryClicked() }
            onHistoryClick = clickHandler
            composer.H0(onHistoryClick)
        }
        composer.S(false)
        @Suppress("UNCHECKED_CAST")
        val historyClickable = o0.s_2.d(historySize, onHistoryClick as () -> Unit)
        val buttonArrangement = s0.e_2.e
        composer.e(693286680)
        val historyPolicy = l1_2.a(buttonArrangement, verticalAlignment, composer)
        composer.e(-1323940314)
        val historyDensity = composer.F(localDensity) as c3.d_2
        val historyLayoutDirection = composer.F(localLayoutDirection) as c3.m_2
        val historyViewConfiguration = composer.F(localViewConfiguration) as d3_2
        val historyContent = g2.s_2.a(historyClickable)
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
        ah.b_2.h(0, historyContent,
            android.support.v4.media.a_2.g(composer, historyPolicy, setMeasurePolicy, composer, historyDensity,
                setDensity, composer, historyLayoutDirection, setLayoutDirection, composer, historyViewConfiguration,
                setViewConfiguration, composer), composer,
            2058660585)
        val historyIcon = l2.b_2.a(R.drawable.ic_panel_history, composer)
        val iconSize = 34f
        val historyIconSize = s1_2.h(modifier, iconSize)
        val iconScale = g2.f_2.a_2.d
        val sdkInt = Build.VERSION.SDK_INT
        // Tint the icon with the content color (blend mode 5)
        val historyFilter: ColorFilter
        // On API 29 and above the filter comes from t1.l_2.a; below that a PorterDuffColorFilter
        // is built from contentColor converted by ve.b_2.D and mode t1.a_2.b(5).
        if (sdkInt >= Build.VERSION_CODES.Q) {
            historyFilter = t1.l_2.a.a(contentColor, 5)
        } else {
            historyFilter = PorterDuffColorFilter(ve.b_2.D(contentColor), t1.a_2.b(5))
        }
        o0.n1_2.a(historyIcon, null, historyIconSize, null, iconScale, 0.0f, t1.t_2(historyFilter), composer, 1597880,
            40)
        p2_2.i(composer, false, true, false, false)

        // Rightmost icon button
        val shareSize = s1_2.h(modifier, 44f)
        composer.e(1157296644)
        val shareCallback = share
        val shareChanged = composer.E(shareCallback)
        var onShareClick = composer.c0()
        // Keyed on share, which is already null when the callback was defaulted, so a tap then
        // does nothing.
        if (shareChanged || onShareClick === d1.h_2.a_2.a) {
            val clickHandler: () -> Unit = { shareCallback?.invoke() }
            onShareClick = clickHandler
            composer.H0(onShareClick)
        }
        composer.S(false)
        @Suppress("UNCHECKED_CAST")
        val shareClickable = o0.s_2.d(shareSize, onShareClick as () -> Unit)
        composer.e(693286680)
        val sharePolicy = l1_2.a(buttonArrangement, verticalAlignment, composer)
        composer.e(-1323940314)
        val shareDensity = composer.F(localDensity) as c3.d_2
        val shareLayoutDirection = composer.F(localLayoutDirection) as c3.m_2
        val shareViewConfiguration = composer.F(localViewConfiguration) as d3_2
        val shareContent = g2.s_2.a(shareClickable)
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
        ah.b_2.h(0, shareContent,
            android.support.v4.media.a_2.g(composer, sharePolicy, setMeasurePolicy, composer, shareDensity, setDensity,
                composer, shareLayoutDirection, setLayoutDirection, composer, shareViewConfiguration,
                setViewConfiguration, composer), composer,
            2058660585)
        val shareIcon = l2.b_2.a(R.drawable.ic_panel_share, composer)
        val shareIconSize = s1_2.h(modifier, iconSize)
        val shareFilter: ColorFilter =
            if (sdkInt >= Build.VERSION_CODES.Q) t1.l_2.a.a(contentColor, 5) else PorterDuffColorFilter(ve.b_2.D(contentColor), t1.a_2.b(5))
        o0.n1_2.a(shareIcon, null, shareIconSize, null, iconScale, 0.0f, t1.t_2(shareFilter), composer, 1597880, 40)
        p2_2.i(composer, false, true, false, false)
        // Each node block ends with one p2_2.i call; these two end the share button block and then
        // the outer row.
        p2_2.i(composer, false, true, false, false)
        // shareAction takes the possibly nulled callback, so the restart lambda passes the same
        // value the body used.
        shareAction = shareCallback
    }
    // When there is no scope, no restart lambda is stored.
    val scope = composer.V()
    if (scope != null) {
        val restartShare = shareAction
        val restartClear = clearAction
        // The lambda captures the current arguments, passes changed with bit 0 set through
        // oj.e0_2.E0, and keeps the original defaults, so defaulted callbacks are nulled again on
        // the next run.
        scope.d = { nextComposer: d1.h_2, _: Int ->
            HistoryBar(isCleared, restartShare, restartClear, onHistoryClicked, nextComposer,
                oj.e0_2.E0(changed or 1), defaults)
        }
    }
}

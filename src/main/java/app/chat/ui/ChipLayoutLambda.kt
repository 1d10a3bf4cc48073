package app.chat.ui

import d1.*

import kotlin.jvm.internal.Lambda

/** Composable lambda without content; it only performs the skip check. */
public class ChipLayoutLambda : Lambda<Unit>(3), Function3<s0.u_2, d1.h_2, Int, Unit> {
    companion object {
        @JvmField
        val INSTANCE = ChipLayoutLambda()
    }

    override fun invoke(scope: s0.u_2, composer: d1.h_2, changed: Int) {
        // Only when bit 4 of changed is set, bits 0 and 6 are clear (like 16) and q() is true
        // does u() run.
        if ((changed and 0x51) == 16 && composer.q()) {
            composer.u()
        } else {
            d1.e0_2.a_5
        }
    }
}

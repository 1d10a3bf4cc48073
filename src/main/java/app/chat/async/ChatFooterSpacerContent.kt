/*
 * Holds one lazy-list item lambda, built once with a fixed key, which either skips its work or
 * calls ag.b_2.h with a value derived from o1.f_2.a_2.a and the composer.
 */
package app.chat.async

import androidx.compose.foundation.lazy.LazyItemScope
import d1.*
import o1.*

object ChatFooterSpacerContent {
    val itemContent: k1.a_2 = k1.b_2.c(
        1842111903,
        object : oj.m_2(3), nj.q_2<LazyItemScope, d1.h_2, Int, Any?> {
            override fun I(itemScope: LazyItemScope, composer: d1.h_2, changed: Int): Any? {
                // Skip recomposition when nothing changed and skipping is allowed
                if ((changed and 0x51) == 16 && composer.q()) {
                    composer.u()
                } else {
                    ag.b_2.h(s0.s1_2.g(o1.f_2.a_2.a, 1), composer, 6)
                }
                return bj.k_2.a
            }
        },
        false
    )
}

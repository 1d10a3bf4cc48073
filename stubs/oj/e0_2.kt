// Hand-on name for an R8-merged holder of Compose helpers (oj.e0_2): a0 = invalidApplier, E0 = updateChangedFlags,
// U = ContentAlpha.medium, b = Font(resId, weight) with defaults; also Kotlin's z0 = Result.throwOnFailure (on a
// coroutine's raw result) and C = compareValues.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package oj

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import composebridge.call
import composebridge.defaulted

object e0_2 {
    fun z0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    fun <T : Comparable<*>> C(a: T?, b: T?): Int = compareValues(a, b)

    fun a0(): Unit = throw IllegalStateException("Invalid applier")

    fun E0(flags: Int): Int = updateChangedFlags(flags)

    fun U(composer: Composer, changed: Int): Float = composer.call { ContentAlpha.medium }

    fun b(resId: Int, weight: FontWeight?, mask: Int): Font =
        Font(resId, if (mask.defaulted(1)) FontWeight.Normal else weight!!)
}

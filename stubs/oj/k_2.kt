// Hand-on class for an R8-merged static holder (obfuscated name oj.k_2): its members hand on to the real
// libraries they stand for: Room's CoroutinesRoom, and Compose's padding helpers.
package oj

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.defaulted

object k_2 {
    // ---- Room (CoroutinesRoom) ----
    /** CoroutinesRoom.createFlow(db, false, tableNames, callable) */
    @JvmStatic
    fun <R> B(
        db: androidx.room.RoomDatabase, tableNames: Array<String>, callable: java.util.concurrent.Callable<R>
    ): bk.l0_2<R> = object : bk.l0_2<R>,
        kotlinx.coroutines.flow.Flow<R> by androidx.room.CoroutinesRoom.createFlow(db, false, tableNames, callable) {}

    /** CoroutinesRoom.execute(db, false, signal, callable), run with the caller's continuation */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun E(
        db: androidx.room.RoomDatabase, signal: android.os.CancellationSignal,
        callable: java.util.concurrent.Callable<*>, continuation: kotlin.coroutines.Continuation<*>
    ): Any? =
        suspend { androidx.room.CoroutinesRoom.execute(db, false, signal, callable as java.util.concurrent.Callable<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /** CoroutinesRoom.execute(db, true, callable), run with the caller's continuation */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun F(
        db: androidx.room.RoomDatabase, callable: java.util.concurrent.Callable<*>,
        continuation: kotlin.coroutines.Continuation<*>
    ): Any? =
        suspend { androidx.room.CoroutinesRoom.execute(db, true, callable as java.util.concurrent.Callable<Any?>) }
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)


    // ---- Compose (layout/padding helpers) ----
    // Modifier.padding with a default mask (a set bit leaves that side at 0.dp), and the window-insets paddings.

    /** padding(start, top, end, bottom) */
    fun Z(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask.defaulted(0)) 0f else start), Dp(if (mask.defaulted(1)) 0f else top),
            Dp(if (mask.defaulted(2)) 0f else end), Dp(if (mask.defaulted(3)) 0f else bottom))

    /** padding(horizontal, vertical) */
    fun X(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask.defaulted(0)) 0f else horizontal), Dp(if (mask.defaulted(1)) 0f else vertical))

    fun W(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))

    /** The decompiler printed a Dp (float) argument as an int literal. */
    fun W(modifier: Modifier, horizontal: Float, vertical: Int): Modifier = W(modifier, horizontal, vertical.toFloat())

    fun Y(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    fun V(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    fun c0(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    fun d0(modifier: Modifier): Modifier = modifier.statusBarsPadding()

}

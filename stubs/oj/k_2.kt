// Hand-on class for an R8-merged static holder (obfuscated name oj.k_2): its members hand on to the real
// libraries they stand for: Room's CoroutinesRoom, and Compose's padding helpers.
package oj

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

}

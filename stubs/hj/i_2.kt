// Hand-on classes for Kotlin's SuspendLambda and ContinuationImpl (kotlin.coroutines.jvm.internal, internal to the
// standard library) under their R8-obfuscated names hj.i_2 and hj.c_2: l = invokeSuspend, which gets the raw result
// as compiled coroutines do; i_2.a = create.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package hj

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun l(result: Any?): Any?

    open fun a(value: Any?, completion: Continuation<*>?): Continuation<*> = super.create(value, completion!!)

    final override fun invokeSuspend(result: Result<Any?>): Any? = l(result.value)

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        a(value, completion) as Continuation<Unit>
}

abstract class c_2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    abstract fun l(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = l(result.value)
}

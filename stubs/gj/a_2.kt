// Hand-on name for Kotlin's CoroutineSingletons (internal to the standard library) under its R8-obfuscated name
// gj.a_2: COROUTINE_SUSPENDED is the marker a suspending call returns.
package gj

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

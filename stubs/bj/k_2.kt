// Hand-on name for Kotlin's Unit under its R8-obfuscated name (bj.k_2.a), as returned by decompiled lambdas.
package bj

object k_2 {
    @JvmField val a: Unit = Unit
}

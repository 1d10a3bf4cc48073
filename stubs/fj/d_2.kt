// Hand-on name for Kotlin's Continuation under its R8-obfuscated name fj.d_2 (Kotlin callers only).
package fj

typealias d_2<T> = kotlin.coroutines.Continuation<T>

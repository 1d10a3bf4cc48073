// Hand-on name for kotlin.Pair under its obfuscated name bj.f_2 (Kotlin callers only).
package bj

typealias f_2<A, B> = Pair<A, B>

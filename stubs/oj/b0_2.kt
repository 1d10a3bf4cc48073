// Hand-on name for Kotlin's Ref.ObjectRef under its R8-obfuscated name: oj.b0_2 IS Ref.ObjectRef, `a` its element.
package oj

import kotlin.jvm.internal.Ref

typealias b0_2<T> = Ref.ObjectRef<T>

val <T> Ref.ObjectRef<T>.a: T get() = element

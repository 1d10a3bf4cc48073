// Stand-in for Kotlin's DebugMetadata annotation (kotlin.coroutines.jvm.internal, internal to the standard library)
// under its R8-obfuscated name hj.e_2: the class, file, line numbers and method a compiled coroutine came from.
package hj

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class e_2(val c: String = "", val f: String = "", val l: IntArray = [], val m: String = "")

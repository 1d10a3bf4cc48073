// Hand-on name for a Kotlin collections helper under its R8-obfuscated name: cj.l_2.V = Array.asList.
package cj

object l_2 {
    fun <T> V(array: Array<out T>): List<T> = array.asList()
}

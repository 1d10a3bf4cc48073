/*
 * Match function that finds the next occurrence of any given character from a start index. It
 * reports the hit as (index, length 1), or null when there is none.
 */
package strings

class AnyOfFinder(val chars: CharArray, val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(chars, startIndex, ignoreCase = ignoreCase)
        return if (index < 0) null else index to 1
    }
}

/*
 * Lazily splits a character sequence into the index ranges between matches. The ranges come from a
 * caller-supplied function returning the next (index, length) match. Each call to iterator starts
 * a fresh scan from startIndex, clamped into the input. A positive limit caps the number of
 * ranges, and the last range then takes the rest of the input. No matches are searched until
 * hasNext or next asks for one.
 */
package strings

class DelimitedRangesSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // The state is reset to -1 after each next, so every element is computed once, on demand.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
        var counter: Int = 0

        fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit 2 on "a,b,c", the first call searches and yields 0 until 1. The
                // second call reaches counter 2 and yields 2..4, so the remaining commas are kept
                // inside the last range.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = nextStart..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val foundMatch = getNextMatch(input, nextSearchIndex)

                    if (foundMatch == null) {
                        // No further match, so the tail from nextStart to the end becomes the
                        // final range, possibly empty.
                        nextItem = nextStart..input.lastIndex
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = foundMatch
                        nextItem = nextStart until index
                        nextStart = index + length
                        // An empty match moves the search on by one so it cannot stall.
                        nextSearchIndex = nextStart + (if (length == 0) 1 else 0)
                    }
                }
                nextState = 1
            }
        }

        // Declared after calcNext but initialized with the other fields, before any call can reach
        // calcNext.
        var nextStart: Int = startIndex.coerceIn(0, input.length)

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }
    }
}

package app.chat.async

import java.util.Comparator

class ItemComparator : Comparator<ChatMessage> {
    /**
     * Negative, zero or positive as o1 sorts before, with or after o2.
     */
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int {
        // Null-tolerant ordering by last update time
        return oj.e0_2.C(o1.lastUpdatedAt, o2.lastUpdatedAt)
    }
}

// Stand-in for datatransport's SQLiteEventStore and PersistedEvent (the store's members are private there) under
// the invented names the decompiled glue in app/dispatch/TaggedAction.java uses. EventDatabaseCallback = the
// store's Function (apply), Metadata = an event_metadata row, config = its EventStoreConfig.
package store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import runtime.EventContext
import runtime.EventInternal

abstract class EventDatabase(@JvmField val config: Config) {
    class Config(val loadBatchSize: Int)

    class Metadata(@JvmField val key: String, @JvmField val value: String)

    fun interface EventDatabaseCallback {
        fun apply_2(input: Any?): Any?
    }

    abstract fun loadEvents(db: SQLiteDatabase, context: EventContext, limit: Int): ArrayList<PersistedEvent>
    abstract fun markSent(events: Iterable<PersistedEvent>)
    abstract fun hasPendingEvents(context: EventContext): Boolean

    companion object {
        @JvmStatic fun tryWithCursor(cursor: Cursor, function: EventDatabaseCallback): Any? =
            try { function.apply_2(cursor) } finally { cursor.close() }
    }
}

open class PersistedEvent(val id: Long, val transportContext: EventContext, val event: EventInternal)

class PersistedEventImpl(id: Long, transportContext: EventContext, event: EventInternal) : PersistedEvent(id, transportContext, event)

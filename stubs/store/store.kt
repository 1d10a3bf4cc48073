// Stand-in for datatransport's SQLiteEventStore and PersistedEvent (the store's members are private there) under
// the invented names the decompiled glue in app/dispatch/TaggedAction.java uses. EventDatabaseCallback = the
// store's Function (apply), Metadata = an event_metadata row, config = its EventStoreConfig, getDatabase = its
// writable database, getContextId = the id of the transport_contexts row of a context's priority,
// DEFAULT_ENCODING = proto.
package store

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext

abstract class EventDatabase(@JvmField val config: Config) {
    class Config(val loadBatchSize: Int)

    class Metadata(@JvmField val key: String, @JvmField val value: String)

    fun interface EventDatabaseCallback {
        fun apply_2(input: Any?): Any?
    }

    abstract fun loadEvents(db: SQLiteDatabase, context: TransportContext, limit: Int): ArrayList<PersistedEvent>
    abstract fun markSent(events: Iterable<PersistedEvent>)
    abstract fun hasPendingEvents(context: TransportContext): Boolean
    abstract fun getDatabase(): SQLiteDatabase

    companion object {
        @JvmField val DEFAULT_ENCODING: Encoding = Encoding.of("proto")

        @JvmStatic fun getContextId(db: SQLiteDatabase, context: TransportContext): Long? =
            tryWithCursor(db.rawQuery("SELECT _id FROM transport_contexts WHERE priority = ?", arrayOf(context.priority.ordinal.toString()))) { cursor ->
                if ((cursor as Cursor).moveToNext()) cursor.getLong(0) else null
            } as Long?

        @JvmStatic fun tryWithCursor(cursor: Cursor, function: EventDatabaseCallback): Any? =
            try { function.apply_2(cursor) } finally { cursor.close() }
    }
}

open class PersistedEvent(val id: Long, val transportContext: TransportContext, val event: EventInternal)

class PersistedEventImpl(id: Long, transportContext: TransportContext, event: EventInternal) : PersistedEvent(id, transportContext, event)

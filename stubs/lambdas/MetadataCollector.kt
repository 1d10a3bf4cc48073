// Stand-in for a lambda of datatransport's SQLiteEventStore (its internals are private) under the invented name
// the decompiled glue in app/dispatch/TaggedAction.java uses: it reads event_metadata rows (event_id, name, value)
// into a map of event id -> set of metadata.
package lambdas

import android.database.Cursor
import store.EventDatabase

class MetadataCollector(private val metadataByEvent: MutableMap<Long, MutableSet<EventDatabase.Metadata>>, private val kind: Int) :
    EventDatabase.EventDatabaseCallback {
    override fun apply_2(input: Any?): Any? {
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            metadataByEvent.getOrPut(cursor.getLong(0)) { HashSet() }.add(EventDatabase.Metadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
}

// Stand-in for datatransport's SQLiteEventStore statics (private there) under the invented name the decompiled glue
// in app/camera2 uses: EventDatabaseCallback = its Function, defaultCategory = the default priority, mapCursor = run
// a function over a cursor and close it.
package eventstore;

import android.database.Cursor;

import com.google.android.datatransport.Priority;

public final class EventDatabase {
    public static final Priority defaultCategory = Priority.DEFAULT;

    private EventDatabase() {
    }

    public interface EventDatabaseCallback {
        Object apply(Object input);
    }

    public static Object mapCursor(Cursor cursor, EventDatabaseCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

// Stand-in for R8-merged callbacks of the Facebook SDK and datatransport under the name app/camera2/DispatchAdapter.java
// uses: kind 8 = the ANR-report feature callback (h = told whether it is enabled), kind 13 = read a cursor's
// transport-context rows (id, backend name, priority) into a list.
package app.camera2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import eventstore.EventDatabase;

public final class CallbackDispatcher implements com.facebook.internal.k_2.a_2, EventDatabase.EventDatabaseCallback {
    public final int kind;
    public boolean enabled;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void h(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Object[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(new Object[]{cursor.getLong(0), cursor.getString(1), cursor.getInt(2)});
        }
        return rows;
    }
}

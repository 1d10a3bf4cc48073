// Stand-in for R8-merged lambdas of datatransport's SQLiteEventStore and CameraX under the invented name the
// decompiled glue in app/dispatch uses: kind 15 reads whether a cursor has a row, kind 3 maps any result to null.
package mappers;

import android.database.Cursor;

import com.google.common.base.Function;

import store.EventDatabase;

public final class ValueMapper implements EventDatabase.EventDatabaseCallback, Function<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object input) {
        return kind == 15 ? ((Cursor) input).moveToNext() : null;
    }

    @Override
    public Object apply(Object input) {
        return apply_2(input);
    }
}

// Hand-on class for Room's InvalidationTracker under its obfuscated name d5.l_2: the real tracker, with the
// fields and the method the decompiled DAO code reads (tableIdLookup, the LiveData container, resolveViews), and the
// names the decompiled glue reads: k = an observer map (c_2 = Observer, d_2 = ObserverWrapper, b = notify by names).
package d5;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class l_2 extends InvalidationTracker {
    /** tableIdLookup: lower-case table name to table id. */
    public final Map<String, Integer> d;
    /** invalidationLiveDataContainer */
    public final k_2 j;
    /** observerMap */
    public final m.b_2<c_2, d_2> k = new m.b_2<>();
    final Map<String, Set<String>> viewTables;
    final String[] tables;

    public l_2(RoomDatabase database, Map<String, String> shadowTablesMap,
               Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.d = getTableIdLookup$room_runtime_release();
        this.j = new k_2(database);
        this.viewTables = viewTables;
        this.tables = tableNames;
    }

    /** resolveViews: a view's name stands for the tables the view reads. */
    public String[] d(String[] names) {
        Set<String> resolved = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                resolved.addAll(viewed);
            } else {
                resolved.add(name);
            }
        }
        return resolved.toArray(new String[0]);
    }

    public abstract static class c_2 extends InvalidationTracker.Observer {
        protected c_2(String[] tables) {
            super(tables);
        }
    }

    public static final class d_2 {
        private final InvalidationTracker.ObserverWrapper wrapper;

        public d_2(InvalidationTracker.ObserverWrapper wrapper) {
            this.wrapper = wrapper;
        }

        public void b(String[] tables) {
            wrapper.notifyByTableNames$room_runtime_release(tables);
        }
    }
}

// Hand-on class for Room's InvalidationTracker under its obfuscated name d5.l_2: the real tracker, with the
// fields and the method the decompiled DAO code reads (tableIdLookup, the LiveData container, resolveViews).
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
}

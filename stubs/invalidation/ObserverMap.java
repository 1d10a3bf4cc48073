// Stand-in for Room's InvalidationTracker state (private there) under the invented names the decompiled glue uses:
// lock = the tracker lock, initialized, tables = its ObservedTableTracker (observed = trigger states, needsSync).
package invalidation;

public class ObserverMap {
    public final Object lock = new Object();
    public boolean initialized;
    public final ObservedTables tables;

    public ObserverMap(int tableCount) {
        this.tables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] observed;
        public boolean needsSync;

        public ObservedTables(int tableCount) {
            this.observed = new boolean[tableCount];
        }
    }
}

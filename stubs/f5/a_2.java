// Hand-on class for Room's TableInfo under its obfuscated name f5.a_2 (a = read), with its Column (a_3):
// both wrap the real androidx.room.util types, so comparing and printing are Room's own.
package f5;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class a_2 {
    public final TableInfo info;

    a_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings("unchecked")
    public a_2(String name, Map<String, a_3> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>(columns.size());
        for (Map.Entry<String, a_3> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, realColumns, foreignKeys, indices);
    }

    /** read */
    public static a_2 a(i5.c_2 db, String tableName) {
        return new a_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && info.equals(((a_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_3 {
        public final TableInfo.Column column;

        /**
         * Takes its arguments in another order than Room's TableInfo.Column(name, type, notNull,
         * primaryKeyPosition, defaultValue, createdFrom), which the next line restores.
         */
        public a_3(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue,
                   boolean notNull) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

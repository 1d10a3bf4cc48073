/*
 * Keeps the selected Entitlement as a single row. setSelected deletes every row and inserts the
 * new one, both between the database's c() and o()/k() calls. getSelected reads back at most one
 * row. getFlow passes a whole-table SELECT, wrapped in EntitlementQueryCallable, to oj.k_2.B along
 * with the table name. clearSelection can also be called alone to empty the table.
 */
package app.billing.store;

import a1.g_2;

import android.database.Cursor;

import app.billing.model.Entitlement;

import bk.l0_2;

import d5.r_2;
import d5.t_2;

import h5.f_2;

public final class EntitlementDaoImpl implements PreferenceStore {
    public final r_2 database;
    public final EntitlementDeleteQuery deleteQuery;
    public final EntitlementInsertAdapter insertionAdapter;

    public EntitlementDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new EntitlementInsertAdapter(database);
        this.deleteQuery = new EntitlementDeleteQuery(database);
    }

    @Override // app.billing.store.PreferenceStore
    public final Entitlement getSelected() {
        Entitlement entitlement;
        // Without ORDER BY, if several rows exist, the query does not fix which one LIMIT 1
        // returns.
        t_2 acquire = t_2.c(0, "SELECT * FROM Entitlement limit 1");
        this.database.b();
        Cursor query = bh.a_2.V(this.database, acquire);
        try {
            int columnIndex = g_2.s(query, "sku");
            int columnIndex2 = g_2.s(query, "skuType");
            int columnIndex3 = g_2.s(query, "purchaseToken");
            int columnIndex4 = g_2.s(query, "duration");
            int columnIndex5 = g_2.s(query, "isLifetimeProduct");
            if (query.moveToFirst()) {
                String string = null;
                String string2 = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                String string3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                if (!query.isNull(columnIndex3)) {
                    string = query.getString(columnIndex3);
                }
                // A NULL duration stays null rather than turning into 0.
                Long vallong = query.isNull(columnIndex4) ? null : Long.valueOf(query.getLong(columnIndex4));
                // isLifetimeProduct is stored as an integer; any nonzero value reads as true, so 1
                // gives true and 0 gives false.
                entitlement = new Entitlement(string2, string3, string, vallong, query.getInt(columnIndex5) != 0);
            } else {
                entitlement = null;
            }
            return entitlement;
        } finally {
            query.close();
            // The cursor is closed before acquire.m(), on every path out of the try.
            acquire.m();
        }
    }

    @Override // app.billing.store.PreferenceStore
    public final l0_2 getFlow() {
        t_2 acquire = t_2.c(0, "SELECT * FROM Entitlement");
        // The statement is not released here; the callable's finalize does that.
        return oj.k_2.B(this.database, new String[]{"Entitlement"}, new EntitlementQueryCallable(this, acquire));
    }

    @Override // app.billing.store.PreferenceStore
    public final void clearSelection() {
        this.database.b();
        // The statement is taken from deleteQuery before c() and handed back through d() in the
        // finally after k(), so it is returned even if u() throws.
        f_2 statement = this.deleteQuery.a();
        this.database.c();
        try {
            // The DELETE has no WHERE clause, so this empties the whole table.
            statement.u();
            this.database.o();
        } finally {
            this.database.k();
            this.deleteQuery.d(statement);
        }
    }

    @Override // app.billing.store.PreferenceStore
    public final void setSelected(Entitlement entitlement) {
        this.database.c();
        try {
            // The delete must come before the insert; in the reverse order the new row would be
            // deleted too.
            clearSelection();
            insertRow(entitlement);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    /**
     * This writes without clearing first, so calling it directly can leave more than one row;
     * getSelected then picks one through LIMIT 1.
     */
    public final void insertRow(Entitlement entitlement) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(entitlement);
            this.database.o();
        } finally {
            this.database.k();
        }
    }
}

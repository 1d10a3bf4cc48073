/*
 * Maps every row of its statement to an Entitlement and returns them in an ArrayList. It uses the
 * same conversions as getSelected: a NULL duration stays null and a nonzero isLifetimeProduct
 * becomes true. getFlow creates it around a whole-table SELECT. call() closes only its cursor, so
 * the statement stays available until finalize.
 */
package app.billing.store;

import a1.g_2;

import android.database.Cursor;

import app.billing.model.Entitlement;

import d5.t_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EntitlementQueryCallable implements Callable {
    public final EntitlementDaoImpl dao;
    public final t_2 statement;

    public EntitlementQueryCallable(EntitlementDaoImpl entitlementDaoImpl, t_2 statement) {
        this.dao = entitlementDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = bh.a_2.V(this.dao.database, this.statement);
        try {
            int columnIndex = g_2.s(query, "sku");
            int columnIndex2 = g_2.s(query, "skuType");
            int columnIndex3 = g_2.s(query, "purchaseToken");
            int columnIndex4 = g_2.s(query, "duration");
            int columnIndex5 = g_2.s(query, "isLifetimeProduct");
            int count = query.getCount();
            // Sized from the row count; an empty table gives an empty list, not null.
            ArrayList arrayList = new ArrayList(count);
            while (query.moveToNext()) {
                // Arguments follow the column order sku, skuType, purchaseToken, duration,
                // isLifetimeProduct, matching getSelected.
                arrayList.add(new Entitlement(query.isNull(columnIndex) ? null : query.getString(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3), query.isNull(columnIndex4) ? null : Long.valueOf(query.getLong(columnIndex4)), query.getInt(columnIndex5) != 0));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    // the shared query is only released once this callable is collected
    @Override
    public final void finalize() {
        this.statement.m();
    }
}

/*
 * Turns every row of the statement it was given into an AugmentedSkuDetails and returns them all
 * in an ArrayList. It reads the database through the dao's public field. getStore builds one
 * instance around a whole-table SELECT and passes it to v_2. call() closes only its cursor,
 * leaving the statement usable for another run; the statement itself is released in finalize.
 */
package app.billing.store;

import a1.g_2;

import android.database.Cursor;

import app.billing.model.AugmentedSkuDetails;

import d5.t_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AugmentedSkuDetailsQueryCallable implements Callable {
    public final AugmentedSkuDetailsDaoImpl dao;
    public final t_2 statement;

    public AugmentedSkuDetailsQueryCallable(AugmentedSkuDetailsDaoImpl augmentedSkuDetailsDaoImpl, t_2 statement) {
        this.dao = augmentedSkuDetailsDaoImpl;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String string;
        String string2;
        Cursor query = bh.a_2.V(this.dao.database, this.statement);
        try {
            int columnIndex = g_2.s(query, "productId");
            int columnIndex2 = g_2.s(query, "type");
            int columnIndex3 = g_2.s(query, "price");
            int columnIndex4 = g_2.s(query, "title");
            int columnIndex5 = g_2.s(query, "description");
            int columnIndex6 = g_2.s(query, "offerToken");
            int columnIndex7 = g_2.s(query, "priceAmountMicros");
            int columnIndex8 = g_2.s(query, "priceCurrencyCode");
            int columnIndex9 = g_2.s(query, "subscriptionPeriod");
            int columnIndex10 = g_2.s(query, "freeTrialOfferToken");
            int columnIndex11 = g_2.s(query, "freeTrialPeriod");
            int count = query.getCount();
            // Capacity comes from the row count, so three rows give a list sized three; an empty
            // table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(count);
            // A fresh cursor sits before the first row, so moveToNext visits each row once, the
            // first included, and stops after the last.
            while (query.moveToNext()) {
                if (query.isNull(columnIndex)) {
                    string = null;
                } else {
                    string = query.getString(columnIndex);
                }
                String string3 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string4 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string5 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string6 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string7 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                long j = query.getLong(columnIndex7);
                String string8 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String string9 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                String string10 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                if (query.isNull(columnIndex11)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndex11);
                }
                // Constructor arguments follow the same column order as in findSetting, and the
                // same care applies when adding a column.
                arrayList.add(new AugmentedSkuDetails(string, string3, string4, string5, string6, string7, j, string8, string9, string10, string2));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the statement is kept for later calls.
            query.close();
        }
    }

    // the shared query is only released once this callable is collected
    @Override
    public final void finalize() {
        this.statement.m();
    }
}

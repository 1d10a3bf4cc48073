/*
 * Reads and writes AugmentedSkuDetails rows through one shared r_2 instance. save writes one
 * object through the insert adapter. findSetting runs a one-parameter SELECT and maps the first
 * row by hand. getStore checks the table name against the map held by database.e, then hands a
 * whole-table SELECT to AugmentedSkuDetailsQueryCallable inside a new v_2. The adapter and the
 * callable both reach the same r_2: the adapter through its constructor, the callable through this
 * class's public database field.
 */
package app.billing.store;

import a1.g_2;

import android.database.Cursor;

import app.billing.model.AugmentedSkuDetails;

import d5.k_2;
import d5.l_2;
import d5.r_2;
import d5.t_2;
import d5.v_2;

import java.util.Locale;
import java.util.Map;

public final class AugmentedSkuDetailsDaoImpl implements SettingsStore {
    public final r_2 database;
    public final AugmentedSkuDetailsInsertAdapter insertionAdapter;

    public AugmentedSkuDetailsDaoImpl(r_2 database) {
        this.database = database;
        this.insertionAdapter = new AugmentedSkuDetailsInsertAdapter(database);
        new AugmentedSkuDetailsDeleteQuery(database);
    }

    /**
     * o() sits inside the try after f(), so it is reached only when the adapter returns without
     * throwing; k() in the finally runs on both paths.
     */
    @Override // app.billing.store.SettingsStore
    public final void save(AugmentedSkuDetails augmentedSkuDetails) {
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.f(augmentedSkuDetails);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override // app.billing.store.SettingsStore
    public final v_2 getStore() {
        // The statement has no bound arguments and is not released here: it goes to the callable,
        // whose finalize releases it.
        t_2 acquire = t_2.c(0, "SELECT * FROM AugmentedSkuDetails");
        l_2 observerMap = this.database.e;
        AugmentedSkuDetailsQueryCallable call = new AugmentedSkuDetailsQueryCallable(this, acquire);
        observerMap.getClass();
        k_2 liveDataFactory = observerMap.j;
        // These resolved names are both what the loop below checks and what is later passed to the
        // v_2 constructor.
        String[] resolveTables = observerMap.d(new String[]{"AugmentedSkuDetails"});
        // every observed table has to be known to the tracker
        for (String str : resolveTables) {
            Map map = observerMap.d;
            // Locale.US keeps the lowercase key the same whatever the device locale, where a rule
            // such as the Turkish dotless i could otherwise change it.
            Locale locale = Locale.US;
            oj.l_2.e(locale, "US");
            String lowerCase = str.toLowerCase(locale);
            oj.l_2.e(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (!map.containsKey(lowerCase)) {
                // The message carries the name as resolved, not the lowercased key that failed the
                // lookup.
                throw new IllegalArgumentException(ai.c_2.m("There is no table with name ", str).toString());
            }
        }
        liveDataFactory.getClass();
        return new v_2<AugmentedSkuDetails>((r_2) liveDataFactory.a, liveDataFactory, call, resolveTables);
    }

    @Override // app.billing.store.SettingsStore
    public final AugmentedSkuDetails findSetting(String str) {
        String str2;
        String str3;
        AugmentedSkuDetails augmentedSkuDetails;
        t_2 acquire = t_2.c(1, "SELECT * FROM AugmentedSkuDetails WHERE productId = ?");
        // A null id is bound through b0 instead of s; in SQL productId = NULL matches no row, so a
        // null argument ends with a null result.
        if (str == null) {
            acquire.b0(1);
        } else {
            acquire.s(1, str);
        }
        this.database.b();
        Cursor query = bh.a_2.V(this.database, acquire);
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
            // Only the first row is read; when nothing matches the method returns null rather than
            // throwing.
            if (query.moveToFirst()) {
                if (query.isNull(columnIndex)) {
                    str2 = null;
                } else {
                    str2 = query.getString(columnIndex);
                }
                if (query.isNull(columnIndex2)) {
                    str3 = null;
                } else {
                    str3 = query.getString(columnIndex2);
                }
                String string = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String string2 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                String string3 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                String string4 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                // priceAmountMicros is the one non-text column and is read straight into a long
                // for the constructor's seventh argument.
                long j = query.getLong(columnIndex7);
                String string5 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String string6 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                String string7 = query.isNull(columnIndex10) ? null : query.getString(columnIndex10);
                String string8 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                // Argument order must follow productId, type, price, title, description,
                // offerToken, priceAmountMicros, priceCurrencyCode, subscriptionPeriod,
                // freeTrialOfferToken, freeTrialPeriod; swapping two strings would silently fill
                // the wrong fields.
                augmentedSkuDetails = new AugmentedSkuDetails(str2, str3, string, string2, string3, string4, j, string5, string6, string7, string8);
            } else {
                augmentedSkuDetails = null;
            }
            return augmentedSkuDetails;
        } finally {
            // Runs on every exit, including an empty result or a failed column read, so the cursor
            // is always closed before acquire.m() is called.
            query.close();
            acquire.m();
        }
    }
}

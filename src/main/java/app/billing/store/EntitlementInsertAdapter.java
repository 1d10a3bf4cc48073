/*
 * Binds an Entitlement into the five placeholders of its INSERT OR REPLACE text, in the column
 * order that c() gives. The three Strings and the nullable Long duration go through b0 when null.
 * The boolean isLifetimeProduct is stored as 1 or 0.
 */
package app.billing.store;

import app.billing.model.Entitlement;

import d5.h_2;
import d5.r_2;

import h5.f_2;

public final class EntitlementInsertAdapter extends h_2 {
    public EntitlementInsertAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final void e(f_2 sqliteStatement, Object obj) {
        Entitlement entitlement = (Entitlement) obj;
        String str = entitlement.sku;
        if (str == null) {
            sqliteStatement.b0(1);
        } else {
            sqliteStatement.s(1, str);
        }
        String str2 = entitlement.skuType;
        if (str2 == null) {
            sqliteStatement.b0(2);
        } else {
            sqliteStatement.s(2, str2);
        }
        String str3 = entitlement.purchaseToken;
        if (str3 == null) {
            sqliteStatement.b0(3);
        } else {
            sqliteStatement.s(3, str3);
        }
        Long l = entitlement.duration;
        if (l == null) {
            sqliteStatement.b0(4);
        } else {
            // A present duration is bound through E, the same call used for the integer flag
            // below.
            sqliteStatement.E(4, l);
        }
        // true becomes 1 and false becomes 0; both readers turn the value back with != 0.
        sqliteStatement.E(5, entitlement.isLifetimeProduct ? 1L : 0L);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `Entitlement` (`sku`,`skuType`,`purchaseToken`,`duration`,`isLifetimeProduct`) VALUES (?,?,?,?,?)";
    }
}

/*
 * Supplies, through its c() override, a DELETE with no WHERE clause, so running it empties the
 * Entitlement table; clearSelection uses it.
 */
package app.billing.store;

import d5.r_2;
import d5.x_2;

public final class EntitlementDeleteQuery extends x_2 {
    public EntitlementDeleteQuery(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM Entitlement";
    }
}

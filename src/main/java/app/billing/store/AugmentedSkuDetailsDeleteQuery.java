/*
 * Supplies, through its c() override, a DELETE that removes AugmentedSkuDetails rows whose
 * productId equals its single placeholder.
 */
package app.billing.store;

import d5.r_2;
import d5.x_2;

public final class AugmentedSkuDetailsDeleteQuery extends x_2 {
    public AugmentedSkuDetailsDeleteQuery(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM AugmentedSkuDetails WHERE productId =?";
    }
}

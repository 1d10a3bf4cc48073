/*
 * Binds one AugmentedSkuDetails into the eleven placeholders of the INSERT OR REPLACE text that
 * c() returns. e() fills them in the same order as that column list. Each String field goes
 * through s when present and b0 when null. priceAmountMicros is a primitive long, so it always
 * goes through E.
 */
package app.billing.store;

import app.billing.model.AugmentedSkuDetails;

import d5.h_2;
import d5.r_2;

import h5.f_2;

public final class AugmentedSkuDetailsInsertAdapter extends h_2 {
    public AugmentedSkuDetailsInsertAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final void e(f_2 sqliteStatement, Object obj) {
        // The caller must pass an AugmentedSkuDetails; any other object fails here with a
        // ClassCastException before anything is bound.
        AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
        String str = augmentedSkuDetails.productId;
        if (str == null) {
            sqliteStatement.b0(1);
        } else {
            sqliteStatement.s(1, str);
        }
        String str2 = augmentedSkuDetails.type;
        if (str2 == null) {
            sqliteStatement.b0(2);
        } else {
            sqliteStatement.s(2, str2);
        }
        String str3 = augmentedSkuDetails.price;
        if (str3 == null) {
            sqliteStatement.b0(3);
        } else {
            sqliteStatement.s(3, str3);
        }
        String str4 = augmentedSkuDetails.title;
        if (str4 == null) {
            sqliteStatement.b0(4);
        } else {
            sqliteStatement.s(4, str4);
        }
        String str5 = augmentedSkuDetails.description;
        if (str5 == null) {
            sqliteStatement.b0(5);
        } else {
            sqliteStatement.s(5, str5);
        }
        String str6 = augmentedSkuDetails.offerToken;
        if (str6 == null) {
            sqliteStatement.b0(6);
        } else {
            sqliteStatement.s(6, str6);
        }
        // No null branch is needed here, because the field is a primitive long.
        sqliteStatement.E(7, augmentedSkuDetails.priceAmountMicros);
        String str7 = augmentedSkuDetails.priceCurrencyCode;
        if (str7 == null) {
            sqliteStatement.b0(8);
        } else {
            sqliteStatement.s(8, str7);
        }
        String str8 = augmentedSkuDetails.subscriptionPeriod;
        if (str8 == null) {
            sqliteStatement.b0(9);
        } else {
            sqliteStatement.s(9, str8);
        }
        String str9 = augmentedSkuDetails.freeTrialOfferToken;
        if (str9 == null) {
            sqliteStatement.b0(10);
        } else {
            sqliteStatement.s(10, str9);
        }
        String str10 = augmentedSkuDetails.freeTrialPeriod;
        if (str10 == null) {
            sqliteStatement.b0(11);
        } else {
            sqliteStatement.s(11, str10);
        }
    }

    @Override
    public final String c() {
        // Where a new row clashes with an existing unique key, OR REPLACE swaps the old row out
        // instead of failing. Placeholders 1 to 11 must stay aligned with the indices used in e().
        return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`productId`,`type`,`price`,`title`,`description`,`offerToken`,`priceAmountMicros`,`priceCurrencyCode`,`subscriptionPeriod`,`freeTrialOfferToken`,`freeTrialPeriod`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}

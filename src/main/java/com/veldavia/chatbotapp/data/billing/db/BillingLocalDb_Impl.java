/*
 * Builds and checks the local SQLite store for billing data, with two tables: AugmentedSkuDetails
 * keyed by productId and Entitlement keyed by sku. e() wraps a schema callback in s_2 and passes
 * it, with config.a and config.b, to the helper factory in config.c. The callback creates, drops,
 * opens and validates the tables. d() names the tables, and i() lists the two store interfaces.
 * purchaseDao and subscriptionDao each create one store object on first use and share it with
 * every later caller.
 */
package com.veldavia.chatbotapp.data.billing.db;

import androidx.annotation.NonNull;

import app.billing.store.AugmentedSkuDetailsDaoImpl;
import app.billing.store.EntitlementDaoImpl;
import app.billing.store.PreferenceStore;
import app.billing.store.SettingsStore;

import d5.f_2;
import d5.l_2;
import d5.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingLocalDb_Impl extends BillingLocalDb {

    /**
     * Set on the first call to subscriptionDao and then reused. It is volatile so that the
     * unlocked first read in that method sees either null or a fully built object.
     */
    public volatile AugmentedSkuDetailsDaoImpl _augmentedSkuDetailsDaoImpl;

    /**
     * Same lazy, volatile scheme, owned by purchaseDao.
     */
    public volatile EntitlementDaoImpl _entitlementDaoImpl;
    /**
     * Returns an l_2 with no shadow tables and no views, naming both tables exactly as the CREATE
     * statements in a() spell them.
     */
    @Override
    public l_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new l_2(this, _shadowTablesMap, _viewTables, "AugmentedSkuDetails","Entitlement");
    }

    @Override
    public h5.c_2 e(final f_2 config) {
        // In the callback, a() creates the schema, b() drops it, d() records the opened handle and
        // g() checks an existing file against the expected layout. The first string passed after
        // the callback equals the identity value that a() writes into room_master_table.
        final s_2 _openCallback = new s_2(config, new s_2.a_2(2) {
            @Override
            public void a(final i5.c_2 _db) {
                // IF NOT EXISTS turns each statement into a no-op for a table that is already
                // there, so a() does not fail on a file that already holds these tables.
                _db.r("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`productId` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `offerToken` TEXT NOT NULL, `priceAmountMicros` INTEGER NOT NULL, `priceCurrencyCode` TEXT NOT NULL, `subscriptionPeriod` TEXT NOT NULL, `freeTrialOfferToken` TEXT, `freeTrialPeriod` TEXT, PRIMARY KEY(`productId`))");
                _db.r("CREATE TABLE IF NOT EXISTS `Entitlement` (`sku` TEXT NOT NULL, `skuType` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `duration` INTEGER, `isLifetimeProduct` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running a() again overwrites
                // the stored identity string instead of failing on the primary key.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c475992935773514ad47942c29d3d8ec')");
            }

            @Override
            public void b(final i5.c_2 _db) {
                // IF EXISTS lets b() succeed even when a table is already gone, and every row in
                // both tables is discarded.
                _db.r("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                _db.r("DROP TABLE IF EXISTS `Entitlement`");
                if (BillingLocalDb_Impl.this.g != null) {
                    for (int _i = 0, _size = BillingLocalDb_Impl.this.g.size(); _i < _size; _i++) {
                        BillingLocalDb_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final i5.c_2 _db) {
                if (BillingLocalDb_Impl.this.g != null) {
                    for (int _i = 0, _size = BillingLocalDb_Impl.this.g.size(); _i < _size; _i++) {
                        BillingLocalDb_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final i5.c_2 _db) {
                // The handle is assigned to a before l(_db) is called, so a already points at this
                // connection while l runs.
                BillingLocalDb_Impl.this.a = _db;
                BillingLocalDb_Impl.this.l(_db);
                if (BillingLocalDb_Impl.this.g != null) {
                    for (int _i = 0, _size = BillingLocalDb_Impl.this.g.size(); _i < _size; _i++) {
                        BillingLocalDb_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void f(final i5.c_2 _db) {
                bh.a_2.z(_db);
            }

            // Compares the expected table layouts with the ones found in the database.
            @Override
            public s_2.b_2 g(final i5.c_2 _db) {
                // The columns mirror the CREATE statement in a(). productId is the only entry
                // whose first argument is 1, and it is the primary key. The last argument is false
                // exactly for the nullable columns: description, freeTrialOfferToken and
                // freeTrialPeriod.
                final HashMap<String, f5.a_2.a_3> _columnsAugmentedSkuDetails = new HashMap<String, f5.a_2.a_3>(11);
                _columnsAugmentedSkuDetails.put("productId", new f5.a_2.a_3(1, 1, "productId", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("type", new f5.a_2.a_3(0, 1, "type", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("price", new f5.a_2.a_3(0, 1, "price", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("title", new f5.a_2.a_3(0, 1, "title", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("description", new f5.a_2.a_3(0, 1, "description", "TEXT", null, false));
                _columnsAugmentedSkuDetails.put("offerToken", new f5.a_2.a_3(0, 1, "offerToken", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("priceAmountMicros", new f5.a_2.a_3(0, 1, "priceAmountMicros", "INTEGER", null, true));
                _columnsAugmentedSkuDetails.put("priceCurrencyCode", new f5.a_2.a_3(0, 1, "priceCurrencyCode", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("subscriptionPeriod", new f5.a_2.a_3(0, 1, "subscriptionPeriod", "TEXT", null, true));
                _columnsAugmentedSkuDetails.put("freeTrialOfferToken", new f5.a_2.a_3(0, 1, "freeTrialOfferToken", "TEXT", null, false));
                _columnsAugmentedSkuDetails.put("freeTrialPeriod", new f5.a_2.a_3(0, 1, "freeTrialPeriod", "TEXT", null, false));
                final HashSet _foreignKeysAugmentedSkuDetails = new HashSet(0);
                final HashSet _indicesAugmentedSkuDetails = new HashSet(0);
                final f5.a_2 _infoAugmentedSkuDetails = new f5.a_2("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
                // f5.a_2.a reads the layout that AugmentedSkuDetails actually has in _db, so the
                // comparison below pits the expected description against the file.
                final f5.a_2 _existingAugmentedSkuDetails = f5.a_2.a(_db, "AugmentedSkuDetails");
                // On a mismatch this returns false with both descriptions in the message, and
                // Entitlement is then never checked.
                if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
                    return new s_2.b_2("AugmentedSkuDetails(com.veldavia.chatbotapp.data.billing.db.model.AugmentedSkuDetails).\n"
                            + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                            + " Found:\n" + _existingAugmentedSkuDetails, false);
                }
                final HashMap<String, f5.a_2.a_3> _columnsEntitlement = new HashMap<String, f5.a_2.a_3>(5);
                // Only sku has first argument 1. duration is the one nullable column, matching its
                // INTEGER without NOT NULL in a().
                _columnsEntitlement.put("sku", new f5.a_2.a_3(1, 1, "sku", "TEXT", null, true));
                _columnsEntitlement.put("skuType", new f5.a_2.a_3(0, 1, "skuType", "TEXT", null, true));
                _columnsEntitlement.put("purchaseToken", new f5.a_2.a_3(0, 1, "purchaseToken", "TEXT", null, true));
                _columnsEntitlement.put("duration", new f5.a_2.a_3(0, 1, "duration", "INTEGER", null, false));
                _columnsEntitlement.put("isLifetimeProduct", new f5.a_2.a_3(0, 1, "isLifetimeProduct", "INTEGER", null, true));
                final HashSet _foreignKeysEntitlement = new HashSet(0);
                final HashSet _indicesEntitlement = new HashSet(0);
                final f5.a_2 _infoEntitlement = new f5.a_2("Entitlement", _columnsEntitlement, _foreignKeysEntitlement, _indicesEntitlement);
                final f5.a_2 _existingEntitlement = f5.a_2.a(_db, "Entitlement");
                if (! _infoEntitlement.equals(_existingEntitlement)) {
                    return new s_2.b_2("Entitlement(com.veldavia.chatbotapp.data.billing.db.model.Entitlement).\n"
                            + " Expected:\n" + _infoEntitlement + "\n"
                            + " Found:\n" + _existingEntitlement, false);
                }
                // Reached only when both tables match, and it returns a null message with true.
                return new s_2.b_2(null, true);
            }

            @Override
            public void e() {
            }
        }, "c475992935773514ad47942c29d3d8ec", "553882d78e026c606d06359b0bb51449");
        // Combines config.a, config.b and the callback into one configuration, and lets the
        // factory in config.c build the helper that is returned.
        final h5.c_2.b_2 _sqliteConfig = new h5.c_2.b_2(config.a, config.b, _openCallback);
        final h5.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    /**
     * Ignores autoMigrationSpecs and always returns an empty list.
     */
    @Override
    public List<e5.a_2> f(@NonNull final LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<Object>> h() {
        return new HashSet<Class<Object>>();
    }

    /**
     * Maps each of the two store interfaces to an empty list.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SettingsStore.class, Collections.emptyList());
        _typeConvertersMap.put(PreferenceStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked creation: once the field is set, the lock is skipped. Inside the lock a
     * second null check means two racing threads still share one EntitlementDaoImpl, which is
     * returned as PreferenceStore.
     */
    @Override
    public PreferenceStore purchaseDao() {
        if (_entitlementDaoImpl != null) {
            return _entitlementDaoImpl;
        } else {
            synchronized(this) {
                if(_entitlementDaoImpl == null) {
                    _entitlementDaoImpl = new EntitlementDaoImpl(this);
                }
                return _entitlementDaoImpl;
            }
        }
    }

    /**
     * Same pattern for AugmentedSkuDetailsDaoImpl, which is returned as SettingsStore. Both
     * getters lock on this, so their first creations wait for each other.
     */
    @Override
    public SettingsStore subscriptionDao() {
        if (_augmentedSkuDetailsDaoImpl != null) {
            return _augmentedSkuDetailsDaoImpl;
        } else {
            synchronized(this) {
                if(_augmentedSkuDetailsDaoImpl == null) {
                    _augmentedSkuDetailsDaoImpl = new AugmentedSkuDetailsDaoImpl(this);
                }
                return _augmentedSkuDetailsDaoImpl;
            }
        }
    }
}

/*
 * Defines the SQLite database for billing data: five tables holding SKU details, cached purchases,
 * a gas level and two entitlement flags. createOpenHelper gives Room a delegate that creates,
 * drops, validates and opens this schema, and wraps it in the configured open helper factory. The
 * invalidation tracker watches the same five tables, so observers are notified when they change.
 * The three DAO getters each lazily build one DAO per database instance, passing this database to
 * it. clearAllTables empties all five tables in one transaction and then checkpoints and compacts
 * the file.
 */
package com.kotlin.trivialdrive.billingrepo.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetailsDao;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetailsDao_Impl;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.EntitlementsDao;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.EntitlementsDao_Impl;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.PurchaseDao;
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.PurchaseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LocalBillingDb_Impl extends LocalBillingDb {
    /**
     * Cached DAO instances, null until first requested; volatile so a thread that skips the lock
     * in a getter still sees a fully constructed instance.
     */
    public volatile AugmentedSkuDetailsDao_Impl _augmentedSkuDetailsDao;
    public volatile EntitlementsDao_Impl _entitlementsDao;
    public volatile PurchaseDao_Impl _purchaseDao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        // The empty maps register no shadow-table or view mappings, so the tracker watches exactly
        // the five listed names, the same five created in createAllTables; a table added to the
        // schema but not to this list would not notify its observers.
        return new InvalidationTracker(this, hashMap, hashMap2, "AugmentedSkuDetails", "purchase_table", "gas_tank", "gold_status", "premium_car");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1; the two hash strings passed after the delegate are what RoomOpenHelper
        // compares with the identity hash stored in room_master_table to detect an on-disk schema
        // that differs from this one.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // sku is the sole primary key, so a second row with the same sku conflicts instead
                // of being added.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT NOT NULL, PRIMARY KEY(`sku`))");
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row for a new
                // purchase.
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Here id is a plain primary key supplied by the caller, so each of these three
                // tables holds at most one row per id value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `gas_tank` (`level` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gold_status` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `premium_car` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The schema identity hash lives in the row with id 42; INSERT OR REPLACE
                // overwrites that row, and the stored string is the same one passed as the first
                // hash to RoomOpenHelper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88f3a7813470bca20fa7725642d7f1e4')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the five entity tables in the order they were created; room_master_table
                // is not dropped here.
                db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
                db.execSQL("DROP TABLE IF EXISTS `gas_tank`");
                db.execSQL("DROP TABLE IF EXISTS `gold_status`");
                db.execSQL("DROP TABLE IF EXISTS `premium_car`");
                List<? extends RoomDatabase.Callback> list = LocalBillingDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    // Registered callbacks are only null-checked here.
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(LocalBillingDb_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> list = LocalBillingDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    // Registered callbacks are only null-checked here.
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(LocalBillingDb_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // The opened connection is recorded first, then the invalidation tracker is
                // initialised on it, and only after that are callbacks notified, so each
                // callback's onOpen runs with change tracking already set up.
                LocalBillingDb_Impl.this.mDatabase = db;
                LocalBillingDb_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> list = LocalBillingDb_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Every callback receives the same db instance; a null entry in the list
                        // would throw NullPointerException here.
                        LocalBillingDb_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            // Nothing runs after a migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives name, type, notNull and primary-key position before the
                // default value; position 0 means not part of the key and 1 means first key
                // column, so sku is the only key column.
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(7);
                hashMap.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                hashMap.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap.put("originalJson", new TableInfo.Column("originalJson", "TEXT", true, 0, null, 1));
                TableInfo expectedSkuDetails = new TableInfo("AugmentedSkuDetails", hashMap, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // TableInfo.read inspects the live table, and equals compares columns, foreign
                // keys and indices with the expected description; the first table that differs
                // ends validation with a message showing both forms.
                TableInfo existingSkuDetails = TableInfo.read(db, "AugmentedSkuDetails");
                if (!expectedSkuDetails.equals(existingSkuDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetails).\n Expected:\n" + expectedSkuDetails + "\n Found:\n" + existingSkuDetails);
                }
                HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(2);
                hashMap2.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                // notNull true and key position 1 mirror the AUTOINCREMENT primary key in
                // createAllTables; if that CREATE statement changes, this description must change
                // with it or validation fails on every open.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedPurchases = new TableInfo("purchase_table", hashMap2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPurchases = TableInfo.read(db, "purchase_table");
                if (!expectedPurchases.equals(existingPurchases)) {
                    return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.CachedPurchase).\n Expected:\n" + expectedPurchases + "\n Found:\n" + existingPurchases);
                }
                HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(2);
                hashMap3.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedGasTank = new TableInfo("gas_tank", hashMap3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingGasTank = TableInfo.read(db, "gas_tank");
                if (!expectedGasTank.equals(existingGasTank)) {
                    return new RoomOpenHelper.ValidationResult(false, "gas_tank(com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.GasTank).\n Expected:\n" + expectedGasTank + "\n Found:\n" + existingGasTank);
                }
                HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(2);
                hashMap4.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedGoldStatus = new TableInfo("gold_status", hashMap4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingGoldStatus = TableInfo.read(db, "gold_status");
                if (!expectedGoldStatus.equals(existingGoldStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "gold_status(com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.GoldStatus).\n Expected:\n" + expectedGoldStatus + "\n Found:\n" + existingGoldStatus);
                }
                HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(2);
                hashMap5.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                TableInfo expectedPremiumCar = new TableInfo("premium_car", hashMap5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo existingPremiumCar = TableInfo.read(db, "premium_car");
                if (!expectedPremiumCar.equals(existingPremiumCar)) {
                    return new RoomOpenHelper.ValidationResult(false, "premium_car(com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.PremiumCar).\n Expected:\n" + expectedPremiumCar + "\n Found:\n" + existingPremiumCar);
                }
                // Reached only when all five tables matched their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "88f3a7813470bca20fa7725642d7f1e4", "7e59f332668e3fad1ae0dc479ad67cdc");
        // build() throws IllegalArgumentException when the configuration has no context
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        // The configured factory builds the real helper; because RoomOpenHelper is its callback,
        // create, open and upgrade events reach the delegate above.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // com.kotlin.trivialdrive.billingrepo.localdb.LocalBillingDb
    public final AugmentedSkuDetailsDao getAugmentedSkuDetailsDao() {
        AugmentedSkuDetailsDao_Impl augmentedSkuDetailsDao_Impl;
        // Fast path without locking once the DAO has been created.
        if (this._augmentedSkuDetailsDao != null) {
            return this._augmentedSkuDetailsDao;
        }
        // Re-checks under the lock so two threads racing past the first check still create only
        // one instance; the value is copied to a local inside the lock and returned after it.
        synchronized (this) {
            if (this._augmentedSkuDetailsDao == null) {
                this._augmentedSkuDetailsDao = new AugmentedSkuDetailsDao_Impl(this);
            }
            augmentedSkuDetailsDao_Impl = this._augmentedSkuDetailsDao;
        }
        return augmentedSkuDetailsDao_Impl;
    }

    /**
     * Same lazy single-instance pattern as getAugmentedSkuDetailsDao(), for the entitlements DAO.
     */
    @Override // com.kotlin.trivialdrive.billingrepo.localdb.LocalBillingDb
    public final EntitlementsDao getEntitlementsDao() {
        EntitlementsDao_Impl entitlementsDao_Impl;
        if (this._entitlementsDao != null) {
            return this._entitlementsDao;
        }
        synchronized (this) {
            if (this._entitlementsDao == null) {
                this._entitlementsDao = new EntitlementsDao_Impl(this);
            }
            entitlementsDao_Impl = this._entitlementsDao;
        }
        return entitlementsDao_Impl;
    }

    /**
     * Same lazy single-instance pattern as getAugmentedSkuDetailsDao(), for the purchase DAO.
     */
    @Override // com.kotlin.trivialdrive.billingrepo.localdb.LocalBillingDb
    public final PurchaseDao getPurchaseDao() {
        PurchaseDao_Impl purchaseDao_Impl;
        if (this._purchaseDao != null) {
            return this._purchaseDao;
        }
        synchronized (this) {
            if (this._purchaseDao == null) {
                this._purchaseDao = new PurchaseDao_Impl(this);
            }
            purchaseDao_Impl = this._purchaseDao;
        }
        return purchaseDao_Impl;
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps each DAO interface to the converter classes its implementation reports needing, so
        // Room can check that every required type converter was supplied.
        hashMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
        hashMap.put(EntitlementsDao.class, EntitlementsDao_Impl.getRequiredConverters());
        hashMap.put(AugmentedSkuDetailsDao.class, AugmentedSkuDetailsDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so an empty set is returned.
        return new HashSet<>();
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Rejects calls from the main thread unless main-thread queries were allowed, since the
        // deletes, checkpoint and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five DELETEs share one transaction, so either every table is emptied or, if one
            // throws, the transaction ends without setTransactionSuccessful and none of the
            // deletes is committed.
            super.beginTransaction();
            db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            db.execSQL("DELETE FROM `purchase_table`");
            db.execSQL("DELETE FROM `gas_tank`");
            db.execSQL("DELETE FROM `gold_status`");
            db.execSQL("DELETE FROM `premium_car`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally after the transaction ends; a full WAL checkpoint writes pending
            // pages into the main database file, and the cursor is closed at once because only the
            // side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call was
            // nested in an outer transaction that is still open after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so the spec map is ignored and an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }
}

/*
 * Persists three kinds of single-row records, a gold status flag, a premium car flag and a gas
 * tank level, in the SQLite tables gold_status, premium_car and gas_tank through Room. The
 * constructor builds one insertion, one deletion and one update adapter per record type; each
 * write method wraps its adapter call in a transaction on the shared database. The two batch
 * methods open an outer transaction and delegate to the interface's default logic. The three
 * getters return LiveData that re-run a one-row query whenever Room's invalidation tracker reports
 * a change to the matching table.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntitlementsDao_Impl implements EntitlementsDao {
    /**
     * Shared by every adapter, write method and query below; all transactions and cursors go
     * through this one database object.
     */
    private final RoomDatabase __db;

    /**
     * Insertion adapters: each pairs an INSERT OR REPLACE statement with a bind method that fills
     * its placeholders in column order, entitled or level first and id second.
     */
    private final EntityInsertionAdapter<GoldStatus> __insertionAdapterOfGoldStatus;

    private final EntityInsertionAdapter<PremiumCar> __insertionAdapterOfPremiumCar;

    private final EntityInsertionAdapter<GasTank> __insertionAdapterOfGasTank;

    /**
     * Deletion adapters bind only the id, so a delete removes the row whose id matches, whatever
     * its other column holds.
     */
    private final EntityDeletionOrUpdateAdapter<GoldStatus> __deletionAdapterOfGoldStatus;

    private final EntityDeletionOrUpdateAdapter<PremiumCar> __deletionAdapterOfPremiumCar;

    private final EntityDeletionOrUpdateAdapter<GasTank> __deletionAdapterOfGasTank;

    /**
     * Update adapters share the deletion adapter type because both run a statement through handle
     * and report affected rows rather than a new row id.
     */
    private final EntityDeletionOrUpdateAdapter<GoldStatus> __updateAdapterOfGoldStatus;

    private final EntityDeletionOrUpdateAdapter<PremiumCar> __updateAdapterOfPremiumCar;

    private final EntityDeletionOrUpdateAdapter<GasTank> __updateAdapterOfGasTank;

    /**
     * Adapters are built once here and reused by every later write; the SQL strings are fixed, so
     * only the bound values change between calls.
     */
    public EntitlementsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGoldStatus = new EntityInsertionAdapter<GoldStatus>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting a record whose id matches an existing row overwrites
                // that row instead of failing, so repeated inserts of id 1 leave one row.
                return "INSERT OR REPLACE INTO `gold_status` (`entitled`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoldStatus value) {
                // SQLite has no boolean column type, so true is stored as 1 and false as 0; the
                // getters read it back with a nonzero test.
                statement.bindLong(1, value.getEntitled() ? 1L : 0L);
                statement.bindLong(2, value.getId());
            }
        };
        this.__insertionAdapterOfPremiumCar = new EntityInsertionAdapter<PremiumCar>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `premium_car` (`entitled`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PremiumCar value) {
                statement.bindLong(1, value.getEntitled() ? 1L : 0L);
                statement.bindLong(2, value.getId());
            }
        };
        this.__insertionAdapterOfGasTank = new EntityInsertionAdapter<GasTank>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `gas_tank` (`level`,`id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GasTank value) {
                // The level is stored as a plain integer with no range check here, so any int the
                // record holds, including negatives, is written as is.
                statement.bindLong(1, value.getLevel());
                statement.bindLong(2, value.getId());
            }
        };
        this.__deletionAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `gold_status` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoldStatus value) {
                // Only the id is bound: a GoldStatus with entitled true and id 3 deletes the id 3
                // row even if that row stores entitled false.
                statement.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfPremiumCar = new EntityDeletionOrUpdateAdapter<PremiumCar>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `premium_car` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PremiumCar value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__deletionAdapterOfGasTank = new EntityDeletionOrUpdateAdapter<GasTank>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `gas_tank` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GasTank value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfGoldStatus = new EntityDeletionOrUpdateAdapter<GoldStatus>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement; an id with
                // no matching row updates nothing and does not throw.
                return "UPDATE OR ABORT `gold_status` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GoldStatus value) {
                statement.bindLong(1, value.getEntitled() ? 1L : 0L);
                statement.bindLong(2, value.getId());
                // The id is bound twice, once for SET and once for WHERE, so the row keeps its id
                // while entitled is rewritten.
                statement.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfPremiumCar = new EntityDeletionOrUpdateAdapter<PremiumCar>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `premium_car` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PremiumCar value) {
                statement.bindLong(1, value.getEntitled() ? 1L : 0L);
                statement.bindLong(2, value.getId());
                statement.bindLong(3, value.getId());
            }
        };
        this.__updateAdapterOfGasTank = new EntityDeletionOrUpdateAdapter<GasTank>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `gas_tank` SET `level` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GasTank value) {
                statement.bindLong(1, value.getLevel());
                statement.bindLong(2, value.getId());
                // Same double id binding as the other update adapters: the level changes, the id
                // stays.
                statement.bindLong(3, value.getId());
            }
        };
    }

    /**
     * Each single-record write follows one pattern: check the thread is not inside a suspending
     * transaction, begin, run the adapter, mark success, and always end.
     */
    @Override
    public void insert(final GoldStatus goldStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGoldStatus.insert(goldStatus);
            // Marking success only after the adapter returns means a throw from insert skips this
            // line, so endTransaction rolls the write back instead of committing it.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is closed on both the success and the exception path;
            // leaving it open would block later transactions on this database.
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GoldStatus goldStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the record and executes the UPDATE; a record whose id is absent from
            // the table leaves the table unchanged.
            __updateAdapterOfGoldStatus.handle(goldStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final GoldStatus goldStatus) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGoldStatus.handle(goldStatus);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final PremiumCar premiumCar) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPremiumCar.insert(premiumCar);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PremiumCar premiumCar) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPremiumCar.handle(premiumCar);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final PremiumCar premiumCar) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPremiumCar.handle(premiumCar);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final GasTank gasTank) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGasTank.insert(gasTank);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final GasTank gasTank) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGasTank.handle(gasTank);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final GasTank gasTank) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGasTank.handle(gasTank);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes issued through this DAO by the delegated logic run inside this outer transaction, so
     * a throw anywhere skips setTransactionSuccessful and none of the batch is committed.
     */
    @Override
    public void insert(final Entitlement... entitlements) {
        __db.beginTransaction();
        try {
            EntitlementsDao.DefaultImpls.insert(this, entitlements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Entitlement... entitlements) {
        __db.beginTransaction();
        try {
            // Same outer-transaction wrapping as the batch insert, applied to the delegated update
            // logic.
            EntitlementsDao.DefaultImpls.update(this, entitlements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<GoldStatus> getGoldStatus() {
        // LIMIT 1 with no ORDER BY returns at most one row, with no defined choice among several,
        // so the table is treated as holding a single record.
        final String _sql = "SELECT * FROM gold_status LIMIT 1";
        // Acquires a pooled query object with zero bind arguments; the same object is reused for
        // every re-run of the LiveData and returned to the pool in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData re-runs the Callable when the gold_status table is reported changed, so
        // writes through the methods above push a fresh value to observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"gold_status"}, new Callable<GoldStatus>() {
            @Override
            public GoldStatus call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    // Column positions are looked up by name on each run; a missing column throws
                    // rather than reading the wrong index.
                    final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final GoldStatus _result;
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpEntitled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEntitled);
                        // Any nonzero stored value counts as entitled, so 1 and also 2 both become
                        // true, and only 0 becomes false.
                        _tmpEntitled = _tmp != 0;
                        _result = new GoldStatus(_tmpEntitled);
                        // The id is not a constructor argument, so it is set after construction
                        // from the same row.
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        // An empty table yields null, so observers receive null rather than a
                        // default record until something is inserted.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally so a mapping exception does not leak it; the
                    // pooled statement stays held until finalize.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query object when the Callable is garbage collected, not
                // after each run, since every later re-run needs it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<PremiumCar> getPremiumCar() {
        // Same single-row query as getGoldStatus, against premium_car, with the same null result
        // on an empty table.
        final String _sql = "SELECT * FROM premium_car LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only premium_car, so changes to the other two tables do not re-run this query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"premium_car"}, new Callable<PremiumCar>() {
            @Override
            public PremiumCar call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final PremiumCar _result;
                    if (_cursor.moveToFirst()) {
                        final boolean _tmpEntitled;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEntitled);
                        // Stored 0 maps to false and any other value to true, matching how the
                        // adapters write 1 or 0.
                        _tmpEntitled = _tmp != 0;
                        _result = new PremiumCar(_tmpEntitled);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<GasTank> getGasTank() {
        // Reads at most one gas_tank row; with several rows, which one is returned is not defined.
        final String _sql = "SELECT * FROM gas_tank LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"gas_tank"}, new Callable<GasTank>() {
            @Override
            public GasTank call() throws Exception {
                final Cursor _cursor = __db.query(_statement, null);
                try {
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final GasTank _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpLevel;
                        // The level is read back as the int it was written as, with no conversion,
                        // so a stored 7 yields a GasTank with level 7.
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _result = new GasTank(_tmpLevel);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                    } else {
                        // Null here as well when gas_tank has no rows.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Every stored column is an int or a boolean stored as an int, so no type converters are
     * needed and the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

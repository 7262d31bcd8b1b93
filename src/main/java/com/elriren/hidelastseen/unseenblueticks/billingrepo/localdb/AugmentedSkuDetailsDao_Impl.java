/*
 * Implements AugmentedSkuDetailsDao on Room: inserts go through an INSERT OR REPLACE adapter,
 * canPurchase changes through one shared UPDATE statement, and reads through SELECTs whose rows
 * readRow turns back into AugmentedSkuDetails. Each write runs in its own transaction, and
 * insertOrUpdate wraps the interface's read-then-insert in an outer one. getSkuDetailsOfType
 * returns LiveData that Room's invalidation tracker re-queries after writes to the table.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores product details in AugmentedSkuDetails, one row per sku; canPurchase is written as 1 or
 * 0.
 */
public final class AugmentedSkuDetailsDao_Impl implements AugmentedSkuDetailsDao {
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT statement and binds one AugmentedSkuDetails per call.
     */
    private final EntityInsertionAdapter<AugmentedSkuDetails> __insertionAdapterOfAugmentedSkuDetails;

    /**
     * One UPDATE statement reused across calls; each acquire must be paired with a release before
     * it can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public AugmentedSkuDetailsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAugmentedSkuDetails = new EntityInsertionAdapter<AugmentedSkuDetails>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE on the sku primary key drops the old row and writes the new one, so
                // every column, canPurchase included, comes from the object passed in.
                return "INSERT OR REPLACE INTO `AugmentedSkuDetails` (`canPurchase`,`sku`,`type`,`price`,`title`,`description`,`originalJson`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AugmentedSkuDetails value) {
                // SQLite has no boolean type: true binds 1 and false binds 0, matching the != 0
                // test in readRow.
                statement.bindLong(1, value.getCanPurchase() ? 1L : 0L);
                // sku and originalJson are non-null in the entity and bound directly; the other
                // text columns go through bindNullable.
                statement.bindString(2, value.getSku());
                bindNullable(statement, 3, value.getType());
                bindNullable(statement, 4, value.getPrice());
                bindNullable(statement, 5, value.getTitle());
                bindNullable(statement, 6, value.getDescription());
                statement.bindString(7, value.getOriginalJson());
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE AugmentedSkuDetails SET canPurchase = ? WHERE sku = ?";
            }
        };
    }

    /**
     * Binds NULL for a null string, since bindString does not take null.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    @Override
    public void insert(final AugmentedSkuDetails augmentedSkuDetails) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAugmentedSkuDetails.insert(augmentedSkuDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final String sku, final boolean canPurchase) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is released in finally, so it returns to the pool even if the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        _stmt.bindLong(1, canPurchase ? 1L : 0L);
        _stmt.bindString(2, sku);
        __db.beginTransaction();
        try {
            // The count of changed rows is dropped; an unknown sku changes zero rows without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdate.release(_stmt);
        }
    }

    /**
     * The read and the write share one transaction, so a canPurchase written in between is not
     * lost.
     */
    @Override
    public void insertOrUpdate(final SkuDetails skuDetails) {
        __db.beginTransaction();
        try {
            // Runs the read and insert written in the interface; the inner transaction of insert
            // nests inside this one.
            AugmentedSkuDetailsDao.DefaultImpls.insertOrUpdate(this, skuDetails);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AugmentedSkuDetails getById(final String sku) {
        final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE sku = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, sku);
        __db.assertNotSuspendingTransaction();
        // sku is the primary key, so at most one row matches; with none, moveToFirst is false and
        // null is returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<AugmentedSkuDetails>> getSkuDetailsOfType(final String type) {
        final String _sql = "SELECT * FROM AugmentedSkuDetails WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, type);
        // Room re-runs this callable off the main thread whenever AugmentedSkuDetails is written,
        // so observers get the whole list again after each insert or update.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AugmentedSkuDetails"}, new Callable<List<AugmentedSkuDetails>>() {
            @Override
            public List<AugmentedSkuDetails> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list up front; an empty table gives an empty list, not
                    // null.
                    final List<AugmentedSkuDetails> _result = new ArrayList<AugmentedSkuDetails>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(readRow(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The bound statement serves every re-run of the query and is given back only when
                // the callable is collected.
                _statement.release();
            }
        });
    }

    private static AugmentedSkuDetails readRow(Cursor _cursor) {
        // Indexes are looked up by name for each row; a missing column throws
        // IllegalArgumentException.
        final int _cursorIndexOfCanPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "canPurchase");
        final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "originalJson");
        return new AugmentedSkuDetails(
                _cursor.getInt(_cursorIndexOfCanPurchase) != 0,
                _cursor.getString(_cursorIndexOfSku),
                _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                _cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice),
                _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle),
                _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription),
                _cursor.getString(_cursorIndexOfOriginalJson));
    }

    /**
     * No converters are needed, since every column is a Boolean or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements PurchaseDao on Room: insert binds a purchase as converter text plus its id, and
 * getPurchases reads every row, decodes the text back into a Purchase and restores the id. insert
 * runs in its own transaction, which nests inside a caller's, such as the one in
 * disburseNonConsumableEntitlement.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stores purchases in purchase_table; each purchase goes through PurchaseTypeConverter into the
 * data column, and id is assigned by SQLite.
 */
public final class PurchaseDao_Impl implements PurchaseDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

    /**
     * One instance serves both directions, so written and read text split the same way.
     */
    private final PurchaseTypeConverter __purchaseTypeConverter = new PurchaseTypeConverter();

    public PurchaseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
            @Override
            public String createQuery() {
                // nullif turns the unset id 0 into NULL, so SQLite picks the next id.
                return "INSERT OR ABORT INTO `purchase_table` (`data`,`id`) VALUES (?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedPurchase value) {
                final String _tmp = __purchaseTypeConverter.fromPurchase(value.getData());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                // A new CachedPurchase has id 0, which nullif turns into an assigned id; a set id
                // is written as it is, and ABORT fails the insert if that id exists.
                statement.bindLong(2, value.getId());
            }
        };
    }

    @Override
    public void insert(final CachedPurchase purchase) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A failed insert throws before setTransactionSuccessful, so endTransaction rolls it
            // back.
            __insertionAdapterOfCachedPurchase.insert(purchase);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CachedPurchase> getPurchases() {
        final String _sql = "SELECT * FROM purchase_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Loads the whole table with no filter; the token check in the repository scans every row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CachedPurchase _item;
                final String _tmp = _cursor.getString(_cursorIndexOfData);
                // toPurchase splits at the last '|'; the id is set afterwards because it is not a
                // constructor parameter.
                _item = new CachedPurchase(__purchaseTypeConverter.toPurchase(_tmp));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * PurchaseTypeConverter is created here, not provided by the builder, so none is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Runs the reads and writes on the AppModel table against the RoomDatabase passed in. Writes go
 * through one EntityInsertionAdapter whose INSERT OR REPLACE statement overwrites any row with the
 * same packageName key. Reads acquire a pooled RoomSQLiteQuery, bind the arguments, walk the
 * cursor, and close the cursor and release the statement in a finally block. The LiveData query
 * instead keeps one statement across every rerun that the invalidation tracker triggers when
 * AppModel changes.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AppModelDao_Impl implements AppModelDao {

    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by every insert call.
     */
    private final EntityInsertionAdapter<AppModel> __insertionAdapterOfAppModel;

    public AppModelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppModel = new EntityInsertionAdapter<AppModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AppModel` (`packageName`,`name`,`enabled`,`position`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppModel value) {
                // Parameter indices 1 to 4 follow the column order in createQuery, and null
                // strings are bound explicitly as NULL.
                if (value.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPackageName());
                }

                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }

                // Booleans are stored as 1 or 0, and the readers turn them back with != 0.
                statement.bindLong(3, value.getEnabled() ? 1 : 0);
                statement.bindLong(4, (long) value.getPosition());
            }
        };
    }

    @Override
    public void insert(AppModel... appModels) {
        this.__db.assertNotSuspendingTransaction();
        // All entities from one varargs call go into a single transaction. If any insert throws,
        // endTransaction runs without setTransactionSuccessful and the whole batch rolls back. The
        // assert above rejects this blocking call inside a suspending transaction.
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfAppModel.insert(appModels);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    @Override
    public boolean isAppEnabled(String packageName) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT enabled FROM AppModel WHERE packageName=?", 1);
        // A null packageName is bound as NULL, and packageName=NULL is never true in SQL, so the
        // method then returns false.
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);

        boolean isEnabled;
        try {
            boolean _result = false;
            // If no row matches, the result stays false. For example, a stored enabled of 1 gives
            // true, and an unknown package gives false.
            if (_cursor.moveToFirst()) {
                int tmp = _cursor.getInt(0);
                _result = tmp != 0;
            }

            isEnabled = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return isEnabled;
    }

    @Override
    public List<AppModel> getEnabledApps() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppModel WHERE enabled = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);

        List appModels;
        try {
            // Column positions are looked up by name once per query, and a missing column throws
            // instead of reading the wrong one.
            int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // The list is sized from the row count. With no ORDER BY, rows come in whatever order
            // SQLite returns, not sorted by position.
            ArrayList<AppModel> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                AppModel _item = new AppModel();
                String tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    tmpPackageName = null;
                } else {
                    tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }

                _item.setPackageName(tmpPackageName);
                String tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    tmpName = null;
                } else {
                    tmpName = _cursor.getString(_cursorIndexOfName);
                }

                _item.setName(tmpName);
                int tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
                // The WHERE clause already limits rows to enabled = 1, but the value is still read
                // back from the cursor.
                _item.setEnabled(tmpEnabled != 0);
                _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                _result.add(_item);
            }

            appModels = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return appModels;
    }

    @Override
    public int getEnabledAppsCount() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(packageName) FROM AppModel WHERE enabled = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = this.__db.query(_statement, null);

        int count;
        try {
            int _result;
            // COUNT always yields one row, so the 0 fallback only covers an empty cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }

            count = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return count;
    }

    @Override
    public LiveData<List<AppModel>> getEnabledAppsLive() {
        // The statement is acquired once, outside the callable, because the LiveData reruns call()
        // each time the AppModel name is invalidated. So call() closes only its cursor and leaves
        // the statement for reuse.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppModel WHERE enabled = 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"AppModel"}, new Callable<List<AppModel>>() {
            @Override
            public List<AppModel> call() throws Exception {
                Cursor _cursor = AppModelDao_Impl.this.__db.query(_statement, null);

                List appModels;
                try {
                    int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    ArrayList<AppModel> _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        AppModel _item = new AppModel();
                        String tmpPackageName;
                        if (_cursor.isNull(_cursorIndexOfPackageName)) {
                            tmpPackageName = null;
                        } else {
                            tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        }

                        _item.setPackageName(tmpPackageName);
                        String tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            tmpName = null;
                        } else {
                            tmpName = _cursor.getString(_cursorIndexOfName);
                        }

                        _item.setName(tmpName);
                        int tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled);
                        _item.setEnabled(tmpEnabled != 0);
                        _item.setPosition(_cursor.getInt(_cursorIndexOfPosition));
                        _result.add(_item);
                    }

                    appModels = _result;
                } finally {
                    _cursor.close();
                }

                return appModels;
            }

            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No type converters are listed; AppDatabase_Impl.getRequiredTypeConverters reads this list
     * for AppModelDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Builds and checks the SQLite store behind the three tables HiddenMessage, LastMessage and
 * AppModel, and hands out one DAO object for each table. createOpenHelper wires a RoomOpenHelper
 * delegate. On a new file the delegate creates the tables. On an existing file it checks their
 * live shape against the expected TableInfo. On open it stores the database and starts the
 * invalidation tracker, so LiveData queries see changes. Each DAO getter builds its implementation
 * on the first request and then shares it, and clearAllTables empties all three tables in one
 * transaction.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and is set once by its getter. Because the field is volatile, the
     * first read outside the lock sees an instance that another thread published under the lock.
     */
    private volatile AppModelDao _appModelDao;
    private volatile HiddenMessageDao _hiddenMessageDao;
    private volatile LastMessageDao _lastMessageDao;


    @Override
    public AppModelDao appModelDao() {
        // Double-checked creation: once the field is set, the fast path skips the lock. The second
        // check inside synchronized stops two racing callers from each building an
        // AppModelDao_Impl, so every caller gets the same instance.
        if (this._appModelDao != null) {
            return this._appModelDao;
        } else {
            synchronized(this) {
                if(this._appModelDao == null) {
                    this._appModelDao = new AppModelDao_Impl(this);
                }

                return this._appModelDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, before the database is opened for writing.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();

        try {
            // All three DELETEs share one transaction, so a failure partway through leaves every
            // table as it was. The schema declares no foreign keys, so the order of the deletes is
            // not constrained.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HiddenMessage`");
            _db.execSQL("DELETE FROM `LastMessage`");
            _db.execSQL("DELETE FROM `AppModel`");
            super.setTransactionSuccessful();
        } finally {
            // This cleanup runs whether or not the deletes succeeded. The FULL checkpoint flushes
            // the write-ahead log into the main file. VACUUM is refused by SQLite inside a
            // transaction, so it is skipped when an outer caller-held transaction is still open
            // after endTransaction closes this level.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if(!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }

    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Lists the three tables the tracker watches; there are no shadow tables or views, hence
        // the two empty maps. A LiveData query can only observe names in this array, such as
        // AppModel in AppModelDao_Impl.getEnabledAppsLive.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"HiddenMessage", "LastMessage", "AppModel"});
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 7. The first of the two hash strings passed after
        // the delegate is the same value that createAllTables writes into room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // With CREATE TABLE IF NOT EXISTS, each statement does nothing for a table that
                // already exists. Any change to these column lists must be mirrored in
                // onValidateSchema, or opening an existing file fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `HiddenMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgTitle` TEXT, `packageName` TEXT DEFAULT 'com.whatsapp', `msgContent` TEXT, `filePath` TEXT, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `senderName` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LastMessage` (`msgTitle` TEXT NOT NULL, `packageName` TEXT NOT NULL DEFAULT 'com.whatsapp', `msgContent` TEXT, `senderName` TEXT, `time` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `msgTitle`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AppModel` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table, even
                // if this method runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb47c44fb33d4f6ef2bc794d14593093')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `HiddenMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `LastMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `AppModel`");
                // Registered callbacks are only walked here; mCallbacks is null when none were
                // added, which is why it is guarded.
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    // The callbacks have no action for this event; each entry is only null-checked.
                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    // The callbacks have no action for this event; each entry is only null-checked.
                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker is initialised before any
                // callback's onOpen runs. A callback that queries therefore already has a usable
                // database with change tracking in place.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers, if any exist, are dropped before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives the name, SQL type, NOT NULL flag, primary-key position (0 for
                // none) and default text, and all of these must equal what TableInfo.read finds.
                // For HiddenMessage, only id has primary-key position 1, matching its
                // AUTOINCREMENT declaration.
                HashMap<String, TableInfo.Column> _columnsHiddenMessage = new HashMap<>(11);
                _columnsHiddenMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, (String) null, 1));
                _columnsHiddenMessage.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", false, 0, (String) null, 1));
                // The default is kept with its quotes, exactly as written in the CREATE statement,
                // because it is compared as text.
                _columnsHiddenMessage.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, "'com.whatsapp'", 1));
                _columnsHiddenMessage.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0, (String) null, 1));
                _columnsHiddenMessage.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, (String) null, 1));
                _columnsHiddenMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("read", new TableInfo.Column("read", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, (String) null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysHiddenMessage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesHiddenMessage = new HashSet<>(0);
                TableInfo _infoHiddenMessage = new TableInfo("HiddenMessage", _columnsHiddenMessage, _foreignKeysHiddenMessage, _indicesHiddenMessage);
                TableInfo _existingHiddenMessage = TableInfo.read(_db, "HiddenMessage");
                // Validation stops at the first table that differs and returns false with an
                // Expected/Found message. Later tables are not checked until the earlier ones
                // match.
                if(!_infoHiddenMessage.equals(_existingHiddenMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "HiddenMessage(com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage).\n Expected:\n" + _infoHiddenMessage + "\n Found:\n" + _existingHiddenMessage);
                } else {
                    HashMap<String, TableInfo.Column> _columnsLastMessage = new HashMap<>(9);
                    // Primary-key positions follow the PRIMARY KEY(packageName, msgTitle) clause,
                    // not the column order. So packageName is 1 and msgTitle is 2, although
                    // msgTitle is declared first.
                    _columnsLastMessage.put("msgTitle", new TableInfo.Column("msgTitle", "TEXT", true, 2, (String) null, 1));
                    _columnsLastMessage.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, "'com.whatsapp'", 1));
                    _columnsLastMessage.put("msgContent", new TableInfo.Column("msgContent", "TEXT", false, 0, (String) null, 1));
                    _columnsLastMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, (String) null, 1));
                    _columnsLastMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("isGroup", new TableInfo.Column("isGroup", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, (String) null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysLastMessage = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesLastMessage = new HashSet<>(0);
                    TableInfo _infoLastMessage = new TableInfo("LastMessage", _columnsLastMessage, _foreignKeysLastMessage, _indicesLastMessage);
                    TableInfo _existingLastMessage = TableInfo.read(_db, "LastMessage");
                    if(!_infoLastMessage.equals(_existingLastMessage)) {
                        return new RoomOpenHelper.ValidationResult(false, "LastMessage(com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage).\n Expected:\n" + _infoLastMessage + "\n Found:\n" + _existingLastMessage);
                    } else {
                        HashMap<String, TableInfo.Column> _columnsAppModel = new HashMap<>(4);
                        _columnsAppModel.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, (String) null, 1));
                        _columnsAppModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, (String) null, 1));
                        _columnsAppModel.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, (String) null, 1));
                        _columnsAppModel.put("position", new TableInfo.Column("position", "INTEGER", true, 0, (String) null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysAppModel = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesAppModel = new HashSet<>(0);
                        TableInfo _infoAppModel = new TableInfo("AppModel", _columnsAppModel, _foreignKeysAppModel, _indicesAppModel);
                        TableInfo _existingAppModel = TableInfo.read(_db, "AppModel");
                        // Validation returns true, with no message, only when all three tables
                        // match.
                        return !_infoAppModel.equals(_existingAppModel) ? new RoomOpenHelper.ValidationResult(false, "AppModel(com.elriren.hidelastseen.unseenblueticks.persistence.AppModel).\n Expected:\n" + _infoAppModel + "\n Found:\n" + _existingAppModel) : new RoomOpenHelper.ValidationResult(true, (String) null);
                    }
                }
            }
        }, "bb47c44fb33d4f6ef2bc794d14593093", "4161776cad60c27ea389ab451b794547");
        Context _context = configuration.context;
        String _name = configuration.name;
        // A null context is rejected before the SQLite configuration is built, because its builder
        // takes the context; the name is passed on unchanged, even when null.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        // The helper comes from the factory carried in the configuration, so the caller that built
        // the configuration chooses the concrete SQLite implementation.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so the spec map is ignored and an empty list is returned; the
        // required-spec set below is empty for the same reason.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs. Each list
        // comes from the static getRequiredConverters of the matching _Impl class, which for
        // AppModelDao_Impl is empty.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HiddenMessageDao.class, HiddenMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LastMessageDao.class, LastMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppModelDao.class, AppModelDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }


    @Override
    public HiddenMessageDao hiddenMessageDao() {
        // Same single-instance creation as appModelDao, locking on this database object.
        if (this._hiddenMessageDao != null) {
            return this._hiddenMessageDao;
        } else {
            synchronized(this) {
                if(this._hiddenMessageDao == null) {
                    this._hiddenMessageDao = new HiddenMessageDao_Impl(this);
                }

                return this._hiddenMessageDao;
            }
        }
    }

    @Override
    public LastMessageDao lastMessageDao() {
        // Same single-instance creation, sharing the lock on this database object with the other
        // two getters.
        if (this._lastMessageDao != null) {
            return this._lastMessageDao;
        } else {
            synchronized(this) {
                if(this._lastMessageDao == null) {
                    this._lastMessageDao = new LastMessageDao_Impl(this);
                }

                return this._lastMessageDao;
            }
        }
    }
}

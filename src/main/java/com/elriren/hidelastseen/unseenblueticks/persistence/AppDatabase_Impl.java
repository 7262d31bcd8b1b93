package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import q1.p_2;
import q1.t_2;

/**
 * Room database over the HiddenMessage, LastMessage and AppModel tables. Each DAO is created
 * lazily, once, and then shared.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The DAO fields are volatile so that a DAO built inside the lock is seen fully constructed by
     * threads that read it without locking.
     */
    private volatile AppModelDao _appModelDao;
    private volatile HiddenMessageDao _hiddenMessageDao;
    private volatile LastMessageDao _lastMessageDao;


    @Override
    public AppModelDao appModelDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside the lock stops two threads from each building a DAO.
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
        // Clearing runs several blocking statements, so it is refused on the main thread.
        super.assertNotMainThread();
        u1.b_2 _db = super.getOpenHelper().s0();

        try {
            super.beginTransaction();
            // No table declares foreign keys, so the delete order among the three tables does not
            // matter.
            _db.q("DELETE FROM `HiddenMessage`");
            _db.q("DELETE FROM `LastMessage`");
            _db.q("DELETE FROM `AppModel`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction must end before VACUUM, because SQLite rejects VACUUM inside an open
            // transaction.
            super.endTransaction();
            // A full checkpoint first moves the write-ahead log contents into the main file, so
            // VACUUM then rebuilds a file that holds every page.
            _db.u0("PRAGMA wal_checkpoint(FULL)").close();
            if(!_db.K()) {
                _db.q("VACUUM");
            }

        }

    }

    @Override
    public androidx.room.c_2 createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // These three names must match the tables created below. The empty maps mean there are no
        // shadow tables and no views.
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, new String[]{"HiddenMessage", "LastMessage", "AppModel"});
    }

    @Override
    public u1.c_2 createOpenHelper(q1.c_2 configuration) {
        t_2 _openCallback = new t_2(configuration, new t_2.a_2(7) {
            @Override
            public void createAllTables(u1.b_2 _db) {
                // Each column's type, NOT NULL and DEFAULT here must match its expected entry in
                // onValidateSchema, or opening fails validation. AUTOINCREMENT keeps SQLite from
                // reusing the id of a deleted row.
                _db.q("CREATE TABLE IF NOT EXISTS `HiddenMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgTitle` TEXT, `packageName` TEXT DEFAULT 'com.whatsapp', `msgContent` TEXT, `filePath` TEXT, `time` INTEGER NOT NULL, `read` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `senderName` TEXT)");
                // Rows are keyed by package and title together, so the same title under two
                // packages gives two rows.
                _db.q("CREATE TABLE IF NOT EXISTS `LastMessage` (`msgTitle` TEXT NOT NULL, `packageName` TEXT NOT NULL DEFAULT 'com.whatsapp', `msgContent` TEXT, `senderName` TEXT, `time` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `msgTitle`))");
                _db.q("CREATE TABLE IF NOT EXISTS `AppModel` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash is the same string passed as the first hash to the open helper below.
                // The two must be changed together.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb47c44fb33d4f6ef2bc794d14593093')");
            }

            @Override
            public void dropAllTables(u1.b_2 _db) {
                _db.q("DROP TABLE IF EXISTS `HiddenMessage`");
                _db.q("DROP TABLE IF EXISTS `LastMessage`");
                _db.q("DROP TABLE IF EXISTS `AppModel`");
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    // The callbacks have no action for this event; each entry is only null-checked.
                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull((p_2.b_2) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onCreate(u1.b_2 _db) {
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    // The callbacks have no action for this event; each entry is only null-checked.
                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull((p_2.b_2) AppDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onOpen(u1.b_2 _db) {
                // The open database is stored before the tracker is set up on it, and both happen
                // before any callback runs.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if(AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((p_2.b_2) AppDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(u1.b_2 _db) {
                t1.c_2.a(_db);
            }

            @Override
            public void onPostMigrate(u1.b_2 _db) {
            }

            @Override
            public t_2.b_2 onValidateSchema(u1.b_2 _db) {
                // Initial capacities equal the column counts: 11 for HiddenMessage, 9 for
                // LastMessage, 4 for AppModel.
                HashMap<String, t1.d_2.a_2> _columnsHiddenMessage = new HashMap<>(11);
                _columnsHiddenMessage.put("id", new t1.d_2.a_2("id", "INTEGER", true, 1, (String) null, 1));
                _columnsHiddenMessage.put("msgTitle", new t1.d_2.a_2("msgTitle", "TEXT", false, 0, (String) null, 1));
                // The default is kept quoted, exactly as written in the CREATE statement, because
                // the comparison is against the table as stored.
                _columnsHiddenMessage.put("packageName", new t1.d_2.a_2("packageName", "TEXT", false, 0, "'com.whatsapp'", 1));
                _columnsHiddenMessage.put("msgContent", new t1.d_2.a_2("msgContent", "TEXT", false, 0, (String) null, 1));
                _columnsHiddenMessage.put("filePath", new t1.d_2.a_2("filePath", "TEXT", false, 0, (String) null, 1));
                _columnsHiddenMessage.put("time", new t1.d_2.a_2("time", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("read", new t1.d_2.a_2("read", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("deleted", new t1.d_2.a_2("deleted", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("sent", new t1.d_2.a_2("sent", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("isGroup", new t1.d_2.a_2("isGroup", "INTEGER", true, 0, (String) null, 1));
                _columnsHiddenMessage.put("senderName", new t1.d_2.a_2("senderName", "TEXT", false, 0, (String) null, 1));
                HashSet<t1.d_2.b_2> _foreignKeysHiddenMessage = new HashSet<>(0);
                HashSet<t1.d_2.d_3> _indicesHiddenMessage = new HashSet<>(0);
                t1.d_2 _infoHiddenMessage = new t1.d_2("HiddenMessage", _columnsHiddenMessage, _foreignKeysHiddenMessage, _indicesHiddenMessage);
                t1.d_2 _existingHiddenMessage = t1.d_2.a(_db, "HiddenMessage");
                // Tables are checked in order, and the first mismatch is returned with both the
                // expected and the found description. Later tables are not checked.
                if(!_infoHiddenMessage.equals(_existingHiddenMessage)) {
                    return new t_2.b_2(false, "HiddenMessage(com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage).\n Expected:\n" + _infoHiddenMessage + "\n Found:\n" + _existingHiddenMessage);
                } else {
                    HashMap<String, t1.d_2.a_2> _columnsLastMessage = new HashMap<>(9);
                    _columnsLastMessage.put("msgTitle", new t1.d_2.a_2("msgTitle", "TEXT", true, 2, (String) null, 1));
                    _columnsLastMessage.put("packageName", new t1.d_2.a_2("packageName", "TEXT", true, 1, "'com.whatsapp'", 1));
                    _columnsLastMessage.put("msgContent", new t1.d_2.a_2("msgContent", "TEXT", false, 0, (String) null, 1));
                    _columnsLastMessage.put("senderName", new t1.d_2.a_2("senderName", "TEXT", false, 0, (String) null, 1));
                    _columnsLastMessage.put("time", new t1.d_2.a_2("time", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("isGroup", new t1.d_2.a_2("isGroup", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("muted", new t1.d_2.a_2("muted", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("pinned", new t1.d_2.a_2("pinned", "INTEGER", true, 0, (String) null, 1));
                    _columnsLastMessage.put("unread", new t1.d_2.a_2("unread", "INTEGER", true, 0, (String) null, 1));
                    HashSet<t1.d_2.b_2> _foreignKeysLastMessage = new HashSet<>(0);
                    HashSet<t1.d_2.d_3> _indicesLastMessage = new HashSet<>(0);
                    t1.d_2 _infoLastMessage = new t1.d_2("LastMessage", _columnsLastMessage, _foreignKeysLastMessage, _indicesLastMessage);
                    t1.d_2 _existingLastMessage = t1.d_2.a(_db, "LastMessage");
                    if(!_infoLastMessage.equals(_existingLastMessage)) {
                        return new t_2.b_2(false, "LastMessage(com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage).\n Expected:\n" + _infoLastMessage + "\n Found:\n" + _existingLastMessage);
                    } else {
                        HashMap<String, t1.d_2.a_2> _columnsAppModel = new HashMap<>(4);
                        _columnsAppModel.put("packageName", new t1.d_2.a_2("packageName", "TEXT", true, 1, (String) null, 1));
                        _columnsAppModel.put("name", new t1.d_2.a_2("name", "TEXT", true, 0, (String) null, 1));
                        _columnsAppModel.put("enabled", new t1.d_2.a_2("enabled", "INTEGER", true, 0, (String) null, 1));
                        _columnsAppModel.put("position", new t1.d_2.a_2("position", "INTEGER", true, 0, (String) null, 1));
                        HashSet<t1.d_2.b_2> _foreignKeysAppModel = new HashSet<>(0);
                        HashSet<t1.d_2.d_3> _indicesAppModel = new HashSet<>(0);
                        t1.d_2 _infoAppModel = new t1.d_2("AppModel", _columnsAppModel, _foreignKeysAppModel, _indicesAppModel);
                        t1.d_2 _existingAppModel = t1.d_2.a(_db, "AppModel");
                        // A passing result is returned only when all three tables match.
                        return !_infoAppModel.equals(_existingAppModel) ? new t_2.b_2(false, "AppModel(com.elriren.hidelastseen.unseenblueticks.persistence.AppModel).\n Expected:\n" + _infoAppModel + "\n Found:\n" + _existingAppModel) : new t_2.b_2(true, (String) null);
                    }
                }
            }
        }, "bb47c44fb33d4f6ef2bc794d14593093", "4161776cad60c27ea389ab451b794547");
        Context _context = configuration.b;
        String _name = configuration.c;
        // The context is checked after the callback is built but before any helper is created, so
        // a missing context fails without opening a database.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        u1.c_2.b_2 _sqliteConfig = new u1.c_2.b_2(_context, _name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public List<r1.b_2> getAutoMigrations(Map<Class<? extends r1.a_2>, r1.a_2> autoMigrationSpecs) {
        // No automatic migrations exist, so the list is empty and the map argument goes unused.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends r1.a_2>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(HiddenMessageDao.class, HiddenMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(LastMessageDao.class, LastMessageDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AppModelDao.class, AppModelDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }


    @Override
    public HiddenMessageDao hiddenMessageDao() {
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

/*
 * Room database implementation for a single PromoApp table at schema version 2. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops and validates the table and notifies builder
 * callbacks. onOpen stores the database and installs invalidation tracking before those callbacks
 * run. promoAppDao lazily builds one shared DAO bound to this database. clearAllTables wipes the
 * table and then compacts the file.
 */
package com.quanefen.ads.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PromoAppDao;
import dao.PromoAppDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PromoAppDatabase_Impl extends PromoAppDatabase {
  /**
   * Written only inside the lock in promoAppDao; volatile so the unlocked first read sees a fully
   * built instance from another thread.
   */
  public volatile PromoAppDao_Impl daoImpl;

  @Override
  public PromoAppDao promoAppDao() {
    // Double-checked locking: the fast path skips the lock, and the second check inside
    // synchronized stops two racing threads from each creating a DAO.
    if (daoImpl != null) {
      return daoImpl;
    } else {
      synchronized(this) {
        if(daoImpl == null) {
          daoImpl = new PromoAppDao_Impl(this);
        }
        return daoImpl;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete commits only if setTransactionSuccessful is reached; if execSQL throws,
      // endTransaction rolls it back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `PromoApp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends: a full WAL checkpoint copies the log into the main file,
      // then VACUUM reclaims freed pages. VACUUM cannot run inside a transaction, so if a caller
      // still holds an outer one it is skipped.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only PromoApp is
    // watched for changes.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "PromoApp");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version; the first hash is the identity hash stored in room_master_table
    // below, the second the legacy hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // documentId is the TEXT primary key; rating and the four promo columns are NOT NULL, and
        // the rest are nullable. onValidateSchema must describe exactly this shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PromoApp` (`documentId` TEXT NOT NULL, `name` TEXT, `iconUrl` TEXT, `rating` REAL NOT NULL, `accountName` TEXT, `accountID` TEXT, `packageName` TEXT, `shortUrl` TEXT, `desc` TEXT, `category` TEXT, `startPromo` INTEGER NOT NULL, `navPromo` INTEGER NOT NULL, `cornerPromo` INTEGER NOT NULL, `customPromo` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads the row with id 42 on open to confirm the file was built for this schema's
        // identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '539e07c38671dd5a8c2efd6c4f239235')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PromoApp`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored and tracking installed before user onOpen callbacks run, so those
        // callbacks see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations so migrations can change tables freely.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns mirror the CREATE TABLE. The arguments are name, type, NOT NULL,
        // primary-key position (1 for documentId, 0 for the rest) and default value.
        final HashMap<String, TableInfo.Column> _columnsPromoApp = new HashMap<String, TableInfo.Column>(14);
        _columnsPromoApp.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("accountID", new TableInfo.Column("accountID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("shortUrl", new TableInfo.Column("shortUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("startPromo", new TableInfo.Column("startPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("navPromo", new TableInfo.Column("navPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("cornerPromo", new TableInfo.Column("cornerPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoApp.put("customPromo", new TableInfo.Column("customPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoApp = new TableInfo("PromoApp", _columnsPromoApp, _foreignKeysPromoApp, _indicesPromoApp);
        // Reads the live schema; the comparison covers columns, foreign keys and indices, and both
        // of the expected sets are empty.
        final TableInfo _existingPromoApp = TableInfo.read(db, "PromoApp");
        if (! _infoPromoApp.equals(_existingPromoApp)) {
          // A false result makes Room reject the open or migration, and this message shows the
          // expected and found tables side by side.
          return new RoomOpenHelper.ValidationResult(false, "PromoApp(com.quanefen.ads.model.PromoApp).\n"
                  + " Expected:\n" + _infoPromoApp + "\n"
                  + " Found:\n" + _existingPromoApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "539e07c38671dd5a8c2efd6c4f239235", "a8b395b37a1d5e04646d1dad0dd8fac8");
    // The name comes from the builder; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite implementation
    // backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so Room gets an empty list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(PromoAppDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}

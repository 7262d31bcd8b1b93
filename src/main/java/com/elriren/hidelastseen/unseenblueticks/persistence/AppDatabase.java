/*
 * Provides the single Room database for the app, with the LastMessage, HiddenMessage and AppModel
 * tables behind three DAOs. The first call to getAppDatabase builds it from the application
 * context and registers the migrations from version 1 through 7. Room runs them in order on an
 * older installed database. Each migration either adds columns with defaults so existing rows stay
 * valid, or rebuilds LastMessage through a copy table when its key or column set changes.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import android.content.Context;

import com.elriren.hidelastseen.unseenblueticks.App;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Database Persistence for App
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Built lazily on the first call and reused by every later call to getAppDatabase.
     */
    private static AppDatabase INSTANCE;

    /**
     * DB Builder
     * @return the AppDatabase
     */
    public static AppDatabase getAppDatabase(){
        if(INSTANCE == null){
            // The application context is used so the database does not keep a reference to a
            // shorter-lived context.
            Context context =  App.context.getApplicationContext();
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context,
                    AppDatabase.class, getDatabaseName());
            // Room chains these steps by version, so a database at version 3 runs 3→4, 4→5, 5→6
            // and 6→7 in that order. Removing one leaves Room no path for databases below it, and
            // it fails to open them.
            builder.addMigrations(getMigration12());
            builder.addMigrations(getMigration23());
            builder.addMigrations(getMigration34());
            builder.addMigrations(getMigration45());
            builder.addMigrations(getMigration56());
            builder.addMigrations(getMigration67());
            // Without this, Room throws when a query runs on the main thread, so here DAO calls
            // may run on any thread.
            builder.allowMainThreadQueries();
            INSTANCE = builder.build();
        }
        return INSTANCE;
    }

    /**
     * Main Dao Methods
     */
    public abstract LastMessageDao lastMessageDao();
    public abstract HiddenMessageDao hiddenMessageDao();
    public abstract AppModelDao appModelDao();

    /**
     * To fetch the DatabaseName
     * @return the Db Name
     */
    public static String getDatabaseName(){
        return "DATABASE_NAME";
    }

    /**
     * Migration to Version 2
     * @return the Migration
     */
    private static Migration getMigration12(){
        return new Migration(1,2) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // SQLite only accepts NOT NULL on an added column when it has a non-null default,
                // so every existing row gets 0 for isGroup.
                database.execSQL("ALTER TABLE HiddenMessage  ADD COLUMN isGroup INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE HiddenMessage  ADD COLUMN senderName TEXT DEFAULT ''");
            }
        };
    }
    /**
     * Migration to Version 3
     * @return the Migration
     */
    private static Migration getMigration23(){
        return new Migration(2,3) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE LastMessage  ADD COLUMN isGroup INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE LastMessage  ADD COLUMN muted INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE LastMessage  ADD COLUMN pinned INTEGER DEFAULT 0 NOT NULL");
                database.execSQL("ALTER TABLE LastMessage  ADD COLUMN unread INTEGER DEFAULT 0 NOT NULL");
            }
        };
    }

    /**
     * Migration to Version 4
     * @return the Migration
     */
    private static Migration getMigration34(){
        return new Migration(3,4) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE HiddenMessage  ADD COLUMN filePath TEXT DEFAULT ''");
            }
        };
    }

    /**
     * Migration from version 4 to 5
     * @return the Migration
     */
    private static Migration getMigration45(){
        return new Migration(4,5) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // AppModel is keyed by packageName, which gives one row per app.
                database.execSQL("CREATE TABLE IF NOT EXISTS `AppModel` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                // Rows that existed before this version are all assigned to the default package.
                database.execSQL("ALTER TABLE HiddenMessage  ADD COLUMN packageName TEXT DEFAULT 'com.whatsapp'");
                database.execSQL("ALTER TABLE LastMessage  ADD COLUMN packageName TEXT DEFAULT 'com.whatsapp'");

                // SQLite cannot change a table's primary key in place. So LastMessage is recreated
                // with the key (packageName, msgTitle), filled from the old table, dropped and
                // renamed. The copy must finish before the drop, or the rows are lost.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LastMessage_copy` (`msgTitle` TEXT NOT NULL, `packageName` TEXT NOT NULL default 'com.whatsapp', `msgContent` TEXT, `time` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `msgTitle`))");

                // packageName here is the column added just above, 'com.whatsapp' for old rows, so
                // the copy table's NOT NULL holds.
                database.execSQL("INSERT INTO LastMessage_copy (msgTitle, packageName, msgContent, time, isGroup, muted, pinned, unread) SELECT msgTitle, packageName, msgContent, time, isGroup, muted, pinned, unread FROM LastMessage");

                database.execSQL("DROP TABLE IF EXISTS `LastMessage`");

                database.execSQL("ALTER TABLE LastMessage_copy RENAME TO LastMessage");
            }
        };
    }


    /**
     * Migration to Version 6
     * @return the Migration
     */
    private static Migration getMigration56(){
        // Only raises the version number and leaves the schema unchanged.
        return new Migration(5,6) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
            }
        };
    }



    /**
     * Create a migration from version 6 to 7
     * @return the Migration
     */
    private static Migration getMigration67(){
        return new Migration(6,7) {
            @Override
            public void migrate(SupportSQLiteDatabase database) {
                // This is the same rebuild as in 4→5, now with a nullable senderName column
                // between msgContent and time.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LastMessage_copy` (`msgTitle` TEXT NOT NULL, `packageName` TEXT NOT NULL DEFAULT 'com.whatsapp', `msgContent` TEXT, `senderName` TEXT, `time` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `unread` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `msgTitle`))");

                // senderName is new in this version, so every migrated row has it NULL.
                database.execSQL("INSERT INTO LastMessage_copy (msgTitle, packageName, msgContent, time, isGroup, muted, pinned, unread) SELECT msgTitle, packageName, msgContent, time, isGroup, muted, pinned, unread FROM LastMessage");

                database.execSQL("DROP TABLE IF EXISTS `LastMessage`");

                database.execSQL("ALTER TABLE LastMessage_copy RENAME TO LastMessage");
            }
        };
    }


}

package com.quanefen.ads.data.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.quanefen.ads.model.PromoApp;

import dao.PromoAppDao;

/**
 * Local copy of the promoted apps. One instance per process, built on the application context.
 */
@Database(entities = {PromoApp.class}, version = 2, exportSchema = false)
public abstract class PromoAppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "promo_apps";

    private static volatile PromoAppDatabase instance;

    public abstract PromoAppDao promoAppDao();

    public static PromoAppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PromoAppDatabase.class) {
                if (instance == null) {
                    // The table only caches promos, so a schema change may simply drop it.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PromoAppDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}

/*
 * Room database for billing data, shared as one instance per process. Callers get it through
 * getDatabase and reach its tables through the three abstract DAO getters, whose bodies Room
 * generates.
 */
package com.kotlin.trivialdrive.billingrepo.localdb

import android.content.Context
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.AugmentedSkuDetailsDao
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.EntitlementsDao
import com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb.PurchaseDao
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Local database providing access to entitlements, purchases and SKU details.
 */
abstract class LocalBillingDb : RoomDatabase() {
    abstract fun getEntitlementsDao(): EntitlementsDao
    abstract fun getPurchaseDao(): PurchaseDao
    abstract fun getAugmentedSkuDetailsDao(): AugmentedSkuDetailsDao

    companion object {
        // For Singleton instantiation
        @Volatile
        private var databaseVal: LocalBillingDb? = null

        /**
         * Get the singleton for this class
         */
        fun getDatabase(context: Context): LocalBillingDb {
            // Double-checked locking: the second null check inside the lock stops two threads that
            // both saw null from each building a database.
            return databaseVal ?: synchronized(this) {
                databaseVal ?: buildDatabase(context).also { databaseVal = it }
            }
        }

        private fun buildDatabase(context: Context): LocalBillingDb {
            // The application context keeps the long-lived singleton from holding on to an
            // Activity. The file on disk is named purchase_db.
            val builder = Room.databaseBuilder(
                context.applicationContext,
                LocalBillingDb::class.java,
                "purchase_db"
            )

            // On a schema version change with no migration, Room drops and recreates all tables,
            // so the stored entitlements, purchases and SKU details are lost.
            builder.fallbackToDestructiveMigration();
            return builder.build()
        }
    }
}

/*
 * Room access to the three one-row entitlement tables: single-type writes, vararg writes that
 * dispatch by type in one transaction, and a LiveData read of each table.
 */
package com.elriren.hidelastseen.unseenblueticks.billingrepo.localdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface EntitlementsDao {
    /**
     * REPLACE with the fixed id 1 overwrites the existing row, or creates it in an empty table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(goldStatus: GoldStatus)

    /**
     * Matches by id; on an empty table it changes nothing, unlike insert.
     */
    @Update
    fun update(goldStatus: GoldStatus)

    @Delete
    fun delete(goldStatus: GoldStatus)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(premiumCar: PremiumCar)

    @Update
    fun update(premiumCar: PremiumCar)

    @Delete
    fun delete(premiumCar: PremiumCar)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(gasTank: GasTank)

    @Update
    fun update(gasTank: GasTank)

    @Delete
    fun delete(gasTank: GasTank)

    /**
     * Inserts each entitlement into its own table.
     */
    @Transaction
    fun insert(vararg entitlements: Entitlement) {
        entitlements.forEach {
            // The when has no else: a subclass of Entitlement other than these three is skipped.
            when (it) {
                is GoldStatus -> insert(it)
                is PremiumCar -> insert(it)
                is GasTank -> insert(it)
            }
        }
    }

    /**
     * Updates each entitlement in its own table.
     */
    @Transaction
    fun update(vararg entitlements: Entitlement) {
        entitlements.forEach {
            when (it) {
                is GoldStatus -> update(it)
                is PremiumCar -> update(it)
                is GasTank -> update(it)
            }
        }
    }

    @Query("SELECT * FROM gold_status LIMIT 1")
    fun getGoldStatus(): LiveData<GoldStatus>

    /**
     * The LiveData gives null until a row exists, as before any ads purchase.
     */
    @Query("SELECT * FROM premium_car LIMIT 1")
    fun getPremiumCar(): LiveData<PremiumCar>

    @Query("SELECT * FROM gas_tank LIMIT 1")
    fun getGasTank(): LiveData<GasTank>
}
